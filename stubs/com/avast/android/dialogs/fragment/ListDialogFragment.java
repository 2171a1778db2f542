/*
 * Stand-in for the maker's styled-dialogs ListDialogFragment, which no registry serves: a
 * single-choice list in an AlertDialog, built with createBuilder(); the picked item goes to the
 * target fragment or else the activity when it implements ISingleChoiceListDialogListener.
 */
package com.avast.android.dialogs.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;

import com.avast.android.dialogs.iface.ISingleChoiceListDialogListener;

public class ListDialogFragment extends DialogFragment {

    private static final String ARG_TITLE = "title";
    private static final String ARG_ITEMS = "items";
    private static final String ARG_SELECTED = "selected";
    private static final String ARG_NEGATIVE = "negative_button";
    private static final String ARG_REQUEST_CODE = "request_code";
    private static final String ARG_CANCELABLE_ON_TOUCH_OUTSIDE = "cancelable_oto";
    private static final String TAG = "list_dialog";

    public static SimpleListDialogBuilder createBuilder(Context context, FragmentManager fragmentManager) {
        return new SimpleListDialogBuilder(context, fragmentManager);
    }

    private ISingleChoiceListDialogListener getListener() {
        Fragment target = getTargetFragment();
        if (target instanceof ISingleChoiceListDialogListener) {
            return (ISingleChoiceListDialogListener) target;
        }
        if (getActivity() instanceof ISingleChoiceListDialogListener) {
            return (ISingleChoiceListDialogListener) getActivity();
        }
        return null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Bundle args = getArguments();
        final CharSequence[] items = args.getCharSequenceArray(ARG_ITEMS);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(args.getCharSequence(ARG_TITLE));
        builder.setSingleChoiceItems(items, args.getInt(ARG_SELECTED, -1), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ISingleChoiceListDialogListener listener = getListener();
                if (listener != null) {
                    listener.onListItemSelected(items[which], which, args.getInt(ARG_REQUEST_CODE, 0));
                }
                dismiss();
            }
        });
        if (args.getCharSequence(ARG_NEGATIVE) != null) {
            builder.setNegativeButton(args.getCharSequence(ARG_NEGATIVE), null);
        }
        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(args.getBoolean(ARG_CANCELABLE_ON_TOUCH_OUTSIDE, true));
        return dialog;
    }

    public static class SimpleListDialogBuilder {
        private final Context mContext;
        private final FragmentManager mFragmentManager;
        private final Bundle mArgs = new Bundle();
        private boolean mCancelable = true;
        private Fragment mTargetFragment;

        protected SimpleListDialogBuilder(Context context, FragmentManager fragmentManager) {
            mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            mFragmentManager = fragmentManager;
        }

        public SimpleListDialogBuilder setTitle(int titleResourceId) {
            mArgs.putCharSequence(ARG_TITLE, mContext.getText(titleResourceId));
            return this;
        }

        public SimpleListDialogBuilder setItems(CharSequence[] items) {
            mArgs.putCharSequenceArray(ARG_ITEMS, items);
            return this;
        }

        /**
         * Only single choice (1) is shown.
         */
        public SimpleListDialogBuilder setChoiceMode(int choiceMode) {
            // The argument is ignored and a single-choice list is always built, unlike the
            // published styled-dialogs builder, which also offers lists with no choice and with
            // multiple choice.
            return this;
        }

        public SimpleListDialogBuilder setSelectedItem(int index) {
            mArgs.putInt(ARG_SELECTED, index);
            return this;
        }

        public SimpleListDialogBuilder setNegativeButtonText(int textResourceId) {
            mArgs.putCharSequence(ARG_NEGATIVE, mContext.getText(textResourceId));
            return this;
        }

        public SimpleListDialogBuilder setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        public SimpleListDialogBuilder setCancelableOnTouchOutside(boolean cancelable) {
            mArgs.putBoolean(ARG_CANCELABLE_ON_TOUCH_OUTSIDE, cancelable);
            return this;
        }

        public SimpleListDialogBuilder setTargetFragment(Fragment fragment, int requestCode) {
            mTargetFragment = fragment;
            mArgs.putInt(ARG_REQUEST_CODE, requestCode);
            return this;
        }

        public DialogFragment show() {
            ListDialogFragment fragment = new ListDialogFragment();
            fragment.setArguments(mArgs);
            fragment.setCancelable(mCancelable);
            if (mTargetFragment != null) {
                fragment.setTargetFragment(mTargetFragment, mArgs.getInt(ARG_REQUEST_CODE, 0));
            }
            fragment.show(mFragmentManager, TAG);
            return fragment;
        }
    }
}
