/*
 * Stand-in for the maker's EULA library EulaFragment, which no registry serves: shows a EulaView
 * and passes its events to the hosting activity when that is a EulaView.Listener.
 */
package com.avast.android.eula;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class EulaFragment extends Fragment implements EulaView.Listener {

    private EulaView mEulaView;

    public static EulaFragment newInstance() {
        return new EulaFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mEulaView = new EulaView(inflater.getContext());
        return mEulaView;
    }

    @Override
    public void onStart() {
        super.onStart();
        mEulaView.setListener(this);
        mEulaView.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        mEulaView.stop();
    }

    @Override
    public void onLinkClicked(int taskCode) {
        if (getActivity() instanceof EulaView.Listener) {
            ((EulaView.Listener) getActivity()).onLinkClicked(taskCode);
        } else {
            EulaHelper.openLink(getActivity(), taskCode);
        }
    }

    @Override
    public void onEulaAccepted() {
        if (getActivity() instanceof EulaView.Listener) {
            ((EulaView.Listener) getActivity()).onEulaAccepted();
        }
    }
}
