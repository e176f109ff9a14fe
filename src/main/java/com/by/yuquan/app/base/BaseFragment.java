/*
 * Common base for fragments. Subclasses assign mView and unbinder in onCreateView, and
 * setTitleName works against mView. onDestroyView releases the binding, and isAlive reports
 * whether the fragment is still attached to an activity that is not finishing.
 */
package com.by.yuquan.app.base;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.by.yuquan.app.R;
import com.by.yuquan.base.liftful.Lifeful;

/**
 * Base of the program's fragments: mView is the inflated layout, whose title bar back button
 * finishes the hosting activity; the ButterKnife binding is released in onDestroyView.
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener, Lifeful {

    protected View mView;
    public Unbinder unbinder;

    /**
     * mView must already be set, so call this from onViewCreated or later. The back button
     * finishes the whole host activity, not just this fragment.
     */
    public void setTitleName(String title) {
        TextView titleView = mView.findViewById(R.id.titleBar_title);
        if (titleView != null) {
            titleView.setText(title);
        }
        View back = mView.findViewById(R.id.titleBar_back);
        if (back != null) {
            back.setOnClickListener(view -> getActivity().finish());
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean isAlive() {
        // All three checks are needed: a detached fragment has no activity, and an attached one
        // may belong to an activity that is finishing.
        return isAdded() && getActivity() != null && !getActivity().isFinishing();
    }

    @Override
    public void onDestroyView() {
        // The binding is released per view rather than per fragment, because the fragment can
        // outlive its view and bind again in the next onCreateView.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }
}
