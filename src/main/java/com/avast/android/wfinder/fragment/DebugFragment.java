/*
 * Shows the stored debug log entries as a plain text list. A DebugModel view model loads the
 * entries, and its addLog callback replaces the adapter contents, with each row showing
 * DebugLogTable.toString. Loading starts once the list is bound and this fragment is registered as
 * the view, and runs again on one handler message.
 */
package com.avast.android.wfinder.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.db.model.DebugLogTable;
import com.avast.android.wfinder.model.DebugModel;
import com.avast.android.wfinder.model.view.IDebugView;
import com.avast.android.wfinder.view.SimpleSnackbar;

import java.util.List;

/**
 * Used for displaying debug log
 */
public class DebugFragment extends ViewModelBaseFragment<IDebugView, DebugModel> implements IDebugView {

    /**
     * Created in onCreate so it outlives the view; each new view attaches the same adapter to its
     * list.
     */
    private ArrayAdapter<DebugLogTable> mAdapter;

    @Bind(R.id.list_log)
    ListView mListLog;


    public static DebugFragment newInstance() {
        DebugFragment fragment = new DebugFragment();
        fragment.setArguments(getBundle());
        return fragment;
    }

    public static Bundle getBundle() {
        Bundle args = new Bundle();
        return args;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        mAdapter = new ArrayAdapter<DebugLogTable>(getProjectActivity(), android.R.layout.simple_list_item_1) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // ArrayAdapter's own row fills text1 from the item's toString; only the text color
                // is changed here, to white.
                View v = super.getView(position, convertView, parent);
                ((TextView) v.findViewById(android.R.id.text1)).setTextColor(Color.WHITE);
                return v;
            }
        };
    }

    @Override
    public Class<DebugModel> getViewModelClass() {
        return DebugModel.class;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = createView(R.layout.fragment_debug);
        initToolbar(v);
        return v;
    }

    /**
     * Snackbars are dropped on this screen because the base class is never called.
     */
    @Override
    public void onShowSnackbar(SimpleSnackbar snackbar) {
        // ignore
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        mListLog.setAdapter(mAdapter);
        setView(this);
        // Loading starts only after setView, so the model has a view to deliver addLog to.
        getViewModel().loadLog();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void addLog(List<DebugLogTable> loglist) {
        // Clearing first means repeated loads replace rows instead of duplicating them, and an
        // empty list leaves the screen empty.
        mAdapter.clear();
        mAdapter.addAll(loglist);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Only the one message code is handled and returns true. Any other code returns false
        // without reaching the base class.
        boolean result = true;
        switch (msg.what) {
            case 2131689492:
                getViewModel().loadLog();
                break;
            default:
                result = false;
                break;
        }
        return result;
    }
}
