/*
 * Dialog asking for an SMS code before an account lock or unlock. The fragment tag picks the
 * confirm button label and the "Detail" argument fills the text. Button clicks arrive in onClick,
 * which hands the decisions to the host activity when it implements LockDialogListener.
 * DialogHandler changes the get-code button through handler, and pending messages are dropped on
 * dismissal.
 */
package com.talnerix.mtoken.account.view;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talnerix.common.util.Logger;
import com.talnerix.common.util.ToastUtil;
import com.talnerix.mtoken.R;
import com.talnerix.mtoken.base.BaseFragment;

public class AccountLockDalog extends DialogFragment {
    protected final String logTag = getClass().getSimpleName();

    @Bind(R.id.textView1)
    TextView mDetail1;
    @Bind(R.id.edt_smscode)
    EditText mSmsCode;
    @Bind(R.id.btn_getsmscode)
    Button mGetSmsCodeButton;
    @Bind(R.id.btn_sure)
    Button mSureButton;
    /**
     * Kept across view recreations so the layout is inflated once and reused afterwards.
     */
    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        // The title feature has to be requested before the dialog's content is set, which is why
        // this comes first.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_lock_dialog, container);
        } else {
            // A reused view may still sit in its old parent; detaching it lets the framework
            // attach it again without an error.
            BaseFragment.removeFromParent(rootView);
        }
        // Binding has to come after rootView exists, since the fields used below are filled from
        // it.
        ButterKnife.bind(this, rootView);

        // 根据Tag确定应该显示的Button文字，当前支持"lock"和"unlock"两种Tag
        String tag = getTag();
        // Lowercasing lets "LOCK" and "Lock" match; any other tag keeps the label from the layout
        // and is only logged.
        switch (tag.toLowerCase()) {
            case "lock":
                mSureButton.setText("锁定");
                break;
            case "unlock":
                mSureButton.setText("解锁");
                break;
            default:
                Logger.d(logTag, "[onCreateView] 未知的tag：%s", tag);
                break;
        }

        Bundle args = getArguments();
        // Reads the "Detail" argument, so the dialog is expected to be shown with arguments set.
        mDetail1.setText(args.getString("Detail"));
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick({R.id.btn_getsmscode, R.id.btn_sure, R.id.btn_cancer})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_getsmscode:
                Logger.d(logTag, "click btn_getsmscode");

                // 留出获取验证码接口，如果需要关闭也可以等待外部返回是否需要关闭
                Activity listener = getActivity();
                // Dismisses only when the host activity implements LockDialogListener and returns
                // true; otherwise the dialog stays open.
                if (listener instanceof LockDialogListener && ((LockDialogListener) listener).shouldDismissOnGetCode())
                    this.dismissAllowingStateLoss();
                break;
            case R.id.btn_sure:
                String smsCode = mSmsCode.getText().toString();
                Logger.d(logTag, "click btn_sure");

                // An empty code stops here with a toast, so the listener never receives an empty
                // string; length and digits are not checked here.
                if (TextUtils.isEmpty(smsCode)) {
                    ToastUtil.show(getActivity(), "请输入您的6位数字验证码");
                    return;
                }

                // 通过接口由外部验证验证码并确定是否应该关闭自己
                Activity l = getActivity();
                // The activity checks the code; a false result or a host without the interface
                // leaves the dialog open for another try.
                if (l instanceof LockDialogListener && ((LockDialogListener) l).checkSmsCode(smsCode))
                    this.dismissAllowingStateLoss();
                break;
            case R.id.btn_cancer:
                Logger.d(logTag, "click btn_cancel");

                // Cancel dismisses first, whether or not the activity listens, and only then
                // notifies it.
                this.dismissAllowingStateLoss();
                Activity listener2 = getActivity();
                if (listener2 instanceof LockDialogListener)
                    ((LockDialogListener) listener2).onCancelRequested();
                break;
        }
    }

    /**
     * Created with the fragment; messages 1001 and 1002 update mGetSmsCodeButton through
     * DialogHandler.
     */
    public Handler handler = new DialogHandler(this);

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Removes any pending handler messages so no button update runs after the dialog is gone.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields set by ButterKnife.bind so the fragment keeps no reference to the
        // destroyed views.
        ButterKnife.unbind(this);
    }

    // 内部对话框执行的操作，都通过外部的Activity来进行中转，不需要处理时，外部Activity不实现即可
    public interface LockDialogListener {
        // 交由外部处理短信验证码，返回true表示该对话框应该关闭
        boolean checkSmsCode(String smsCode);

        // 点击获取验证码时被回调，返回true表示该对话框应该关闭
        boolean shouldDismissOnGetCode();

        // 当点击了取消时被回调
        boolean onCancelRequested();
    }
}
