/*
 * Stand-in for the maker's styled-dialogs SimpleDialogFragment, which no registry serves: an
 * AlertDialog in a DialogFragment, built with createBuilder(); clicks go to the target fragment or
 * else the activity when it implements ISimpleDialogListener.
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

import com.avast.android.dialogs.iface.ISimpleDialogListener;

public class SimpleDialogFragment extends DialogFragment {

    private static final String ARG_TITLE = "title";
    private static final String ARG_MESSAGE = "message";
    private static final String ARG_POSITIVE = "positive_button";
    private static final String ARG_NEGATIVE = "negative_button";
    private static final String ARG_NEUTRAL = "neutral_button";
    private static final String ARG_REQUEST_CODE = "request_code";
    private static final String ARG_CANCELABLE_ON_TOUCH_OUTSIDE = "cancelable_oto";
    private static final String TAG = "simple_dialog";

    public static SimpleDialogBuilder createBuilder(Context context, FragmentManager fragmentManager) {
        return new SimpleDialogBuilder(context, fragmentManager);
    }

    protected int getRequestCode() {
        // A request code that was never set reads as 0 in this stub, while the library's builder
        // falls back to its own default code of -42.
        return getArguments().getInt(ARG_REQUEST_CODE, 0);
    }

    private ISimpleDialogListener getListener() {
        Fragment target = getTargetFragment();
        if (target instanceof ISimpleDialogListener) {
            return (ISimpleDialogListener) target;
        }
        if (getActivity() instanceof ISimpleDialogListener) {
            return (ISimpleDialogListener) getActivity();
        }
        return null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        // This stub builds a plain support AlertDialog, while the library lays the title, message
        // and buttons out in its own styled dialog view.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(args.getCharSequence(ARG_TITLE));
        builder.setMessage(args.getCharSequence(ARG_MESSAGE));
        if (args.getCharSequence(ARG_POSITIVE) != null) {
            builder.setPositiveButton(args.getCharSequence(ARG_POSITIVE), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    ISimpleDialogListener listener = getListener();
                    if (listener != null) listener.onPositiveButtonClicked(getRequestCode());
                }
            });
        }
        if (args.getCharSequence(ARG_NEGATIVE) != null) {
            builder.setNegativeButton(args.getCharSequence(ARG_NEGATIVE), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    ISimpleDialogListener listener = getListener();
                    if (listener != null) listener.onNegativeButtonClicked(getRequestCode());
                }
            });
        }
        if (args.getCharSequence(ARG_NEUTRAL) != null) {
            builder.setNeutralButton(args.getCharSequence(ARG_NEUTRAL), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    ISimpleDialogListener listener = getListener();
                    if (listener != null) listener.onNeutralButtonClicked(getRequestCode());
                }
            });
        }
        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(args.getBoolean(ARG_CANCELABLE_ON_TOUCH_OUTSIDE, true));
        return dialog;
    }

    public static class SimpleDialogBuilder {
        private final Context mContext;
        private final FragmentManager mFragmentManager;
        private final Bundle mArgs = new Bundle();
        private boolean mCancelable = true;
        private Fragment mTargetFragment;

        protected SimpleDialogBuilder(Context context, FragmentManager fragmentManager) {
            mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            mFragmentManager = fragmentManager;
        }

        public SimpleDialogBuilder setTitle(int titleResourceId) {
            return setTitle(mContext.getText(titleResourceId));
        }

        public SimpleDialogBuilder setTitle(CharSequence title) {
            mArgs.putCharSequence(ARG_TITLE, title);
            return this;
        }

        public SimpleDialogBuilder setMessage(int messageResourceId) {
            return setMessage(mContext.getText(messageResourceId));
        }

        public SimpleDialogBuilder setMessage(CharSequence message) {
            mArgs.putCharSequence(ARG_MESSAGE, message);
            return this;
        }

        public SimpleDialogBuilder setPositiveButtonText(int textResourceId) {
            return setPositiveButtonText(mContext.getText(textResourceId));
        }

        public SimpleDialogBuilder setPositiveButtonText(CharSequence text) {
            mArgs.putCharSequence(ARG_POSITIVE, text);
            return this;
        }

        public SimpleDialogBuilder setNegativeButtonText(int textResourceId) {
            return setNegativeButtonText(mContext.getText(textResourceId));
        }

        public SimpleDialogBuilder setNegativeButtonText(CharSequence text) {
            mArgs.putCharSequence(ARG_NEGATIVE, text);
            return this;
        }

        public SimpleDialogBuilder setNeutralButtonText(int textResourceId) {
            return setNeutralButtonText(mContext.getText(textResourceId));
        }

        public SimpleDialogBuilder setNeutralButtonText(CharSequence text) {
            mArgs.putCharSequence(ARG_NEUTRAL, text);
            return this;
        }

        public SimpleDialogBuilder setRequestCode(int requestCode) {
            mArgs.putInt(ARG_REQUEST_CODE, requestCode);
            return this;
        }

        public SimpleDialogBuilder setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        public SimpleDialogBuilder setCancelableOnTouchOutside(boolean cancelable) {
            mArgs.putBoolean(ARG_CANCELABLE_ON_TOUCH_OUTSIDE, cancelable);
            return this;
        }

        public SimpleDialogBuilder setTargetFragment(Fragment fragment, int requestCode) {
            mTargetFragment = fragment;
            return setRequestCode(requestCode);
        }

        private SimpleDialogFragment create() {
            SimpleDialogFragment fragment = new SimpleDialogFragment();
            fragment.setArguments(mArgs);
            fragment.setCancelable(mCancelable);
            if (mTargetFragment != null) {
                fragment.setTargetFragment(mTargetFragment, mArgs.getInt(ARG_REQUEST_CODE, 0));
            }
            return fragment;
        }

        public DialogFragment show() {
            SimpleDialogFragment fragment = create();
            fragment.show(mFragmentManager, TAG);
            return fragment;
        }

        public DialogFragment showAllowingStateLoss() {
            SimpleDialogFragment fragment = create();
            mFragmentManager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            return fragment;
        }
    }
}
