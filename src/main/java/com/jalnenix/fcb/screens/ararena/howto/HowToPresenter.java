/*
 * Presenter for the how-to screen that relies on SimplePresenter and writes nothing into the state
 * bundle.
 */
package com.jalnenix.fcb.screens.ararena.howto;

import android.os.Bundle;

import com.jalnenix.common.mvp.SimplePresenter;

public class HowToPresenter extends SimplePresenter<HowToContract.View> implements HowToContract.Presenter {

    @Override
    public void onSaveInstanceState(Bundle bundle) {

    }
}
