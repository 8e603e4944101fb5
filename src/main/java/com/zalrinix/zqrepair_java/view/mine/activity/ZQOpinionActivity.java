/*
 * Collects written feedback with a live 300-character counter and an email field, then shows a
 * reply toast and closes. A text watcher caps the feedback at 300 characters by removing the
 * character just typed whenever the length goes over. Submitting empty feedback only shows a
 * toast. Otherwise the keyboard is hidden and the screen finishes.
 */
package com.zalrinix.zqrepair_java.view.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalrinix.zqrepair_java.R;
import com.zalrinix.zqrepair_java.base.BaseActivity;
import com.zalrinix.zqrepair_java.interfaces.IPresenter;
import com.zalrinix.zqrepair_java.utils.UIUtils;

public class ZQOpinionActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.opinion_edit)
    EditText opinionEdit;
    @BindView(R.id.edit_count)
    TextView countTv;
    @BindView(R.id.edit_emil)
    EditText editEmil;

    public static void getIntent(Context context) {
        Intent intent = new Intent(context,ZQOpinionActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        titleTv.setText(R.string.mine_opinion_title);

        // The watcher keeps the latest text from onTextChanged for the length check in
        // afterTextChanged.
        opinionEdit.addTextChangedListener(new TextWatcher() {
            private CharSequence enterWords;
            private int remainingWords;
            private int selectionStart;
            private int selectionEnd;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                enterWords = s;
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Example: with 120 characters typed, remainingWords is 180 and the counter reads
                // "120/300字".
                final int maxWords = 300;
                remainingWords = maxWords - editable.length();
                countTv.setText(maxWords - remainingWords + "/"+maxWords+"字");
                selectionStart = opinionEdit.getSelectionStart();
                selectionEnd = opinionEdit.getSelectionEnd();
                // When over 300, e.g. 301 characters with the cursor at 301, the character at 300
                // to 301 is deleted, bringing the length back to 300.
                if (enterWords.length() > maxWords) {
                    editable.delete(selectionStart-1,selectionEnd);
                    int cursor = selectionEnd;
                    // setText fires this watcher again, but at 300 characters the check no longer
                    // trips; the saved cursor is then restored because setText moves it.
                    opinionEdit.setText(editable);
                    opinionEdit.setSelection(cursor);
                }
            }
        });
    }

    @OnClick({R.id.return_img, R.id.opinion_btn})
    public void OnClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.opinion_btn:
                String opinion = opinionEdit.getText().toString();
                editEmil.getText().toString();
                // Only the feedback text is required; the email may be empty.
                if (opinion.length() == 0) {
                    Toast.makeText(this,R.string.opinion_contentNOnull, Toast.LENGTH_SHORT).show();
                    return;
                }

                UIUtils.showToast(getString(R.string.opinion_btn_reply));
                // The keyboard is hidden before finish so it does not stay up over the previous
                // screen.
                hintKeyBoard();
                finish();
                break;
            case R.id.return_img:
                finish();
                break;
        }
    }

    public void hintKeyBoard() {
        //拿到InputMethodManager
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        //如果window上view获取焦点 && view不为空
        if (imm.isActive() && getCurrentFocus()!=null) {
            //拿到view的token 不为空
            if (getCurrentFocus().getWindowToken()!=null) {
                //表示软键盘窗口总是隐藏，除非开始时以SHOW_FORCED显示。
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_opinion;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected IPresenter initPresenter() {
        return null;
    }
}
