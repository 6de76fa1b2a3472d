/*
 * Pairs a view and a presenter for the cellular data screen on top of the sponsored-screen
 * contract: the presenter pushes the switch state into the view through updateState, and the view
 * reports user changes back through onChangeState.
 */
package com.jalnenix.fcb.screens.cellular;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.jalnenix.common.mvp.BaseView;
import com.jalnenix.fcb.screens.common.BaseFcbSponsoredScreenContract;

import rx.functions.Action0;

public class CellularContract {
    /**
     * Package-private, so only code in this package can implement or name the view type, while the
     * presenter interface is public.
     */
    interface CellularView extends BaseFcbSponsoredScreenContract.View {

        void updateState(boolean changedState);
        @Override void showLoading(boolean pullToRefresh);
        @Override void showError(@Nullable String text, @Nullable Action0 retryCallback);
        @Override void showError(@StringRes int errorRes, @Nullable Action0 retryCallback);
        @Override void showNoItems();
    }

    public interface CellularPresenter extends BaseFcbSponsoredScreenContract.Presenter<CellularView> {
        void onChangeState(boolean changedState);

        @Override void initView(@NonNull CellularView view, @Nullable Bundle savedInstanceState);
        @Override void onSaveInstanceState(@NonNull Bundle outState);
        @Override void initPresenter(@Nullable Bundle savedInstanceState);
        @Override void release();
    }
}
