/*
 * Tells view holders that implement OnWindowAttachListener when RecyclerView attaches or detaches
 * their views, on top of the requesting data-provider adapter's own handling; other holders get
 * only the base behavior.
 */
package com.jalnenix.fcb.adapters.delegate;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnenix.common.adapters.RequestingDataProviderDelegateAdapter;
import com.jalnenix.common.adapters.delegate.AdapterDelegatesManager;

public class DefaultDataProviderDelegateAdapter<T extends Parcelable> extends RequestingDataProviderDelegateAdapter<T>
{
    @Override
    public void setDelegatesManager(@NonNull AdapterDelegatesManager delegatesManager)
    {
        super.setDelegatesManager(delegatesManager);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder)
    {
        super.onViewAttachedToWindow(holder);
        // The base callback runs first, and only holders that opt in through the interface get the
        // extra call.
        if(holder instanceof OnWindowAttachListener)
        {
            ((OnWindowAttachListener)holder).onAttachedToWindow();
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder)
    {
        super.onViewDetachedFromWindow(holder);
        // Detach is forwarded in the same way, after the base handling, so a listening holder sees
        // both ends of its time on screen.
        if(holder instanceof OnWindowAttachListener)
        {
            ((OnWindowAttachListener)holder).onDetachedFromWindow();
        }
    }
}
