/*
 * Screen where the user types an activation code and submits it. Each text change stores the
 * trimmed code and sets the submit button's look and clickability. A click sends that code plus
 * the device IMEI to the presenter. The presenter answers through onSuccess, which shows a toast
 * and closes the screen, or through onFailed, which shows the given message. onCreate binds views
 * before the init steps because each step touches bound fields.
 */
package com.cyrano.Zxxxljkjy.person.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.PhoneUtils;
import com.cyrano.Zxxxljkjy.R;
import com.cyrano.Zxxxljkjy.base.BaseActivity;
import com.cyrano.Zxxxljkjy.common.OnEditChangedListener;
import com.cyrano.Zxxxljkjy.person.contract.PersonActivationCodeContract;
import com.cyrano.Zxxxljkjy.person.presenter.PersonActivationCodePresenter;

public class PersonActivationCodeActivity extends BaseActivity implements PersonActivationCodeContract.View{

    public static final String EXTRA_JOURNAL = "journal";

    private boolean mIsJournal;

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.person_activation)
    TextView mPersonActivation;
    @BindView(R.id.person_code)
    EditText mPersonCode;

    /**
     * Trimmed text of the input, refreshed on every edit; it stays null until the first edit
     * happens.
     */
    private String mActivationCode;

    private PersonActivationCodePresenter mCodePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_activation_code);
        ButterKnife.bind(this);

        initializeView();
        initData();
        initEvent();
    }

    private void initializeView(){
        mTitle.setText(R.string.title_activation);
        mIsJournal = getIntent().getBooleanExtra(EXTRA_JOURNAL, false);
    }

    private void initData(){
        mCodePresenter = new PersonActivationCodePresenter(this);
    }

    private void initEvent(){
        mPersonCode.addTextChangedListener(new OnEditChangedListener(){
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimming makes input of only spaces count as empty, so the button stays gray and
                // unclickable.
                mActivationCode = s.toString().trim();
                changeButtonStatus();
            }
        });
    }

    /**
     * Background and clickability come from the same length test, so they always agree; e.g.
     * "AB12" has length 4, giving the blue shape and clickable true, while "" gives the gray shape
     * and clickable false.
     */
    private void changeButtonStatus(){
        mPersonActivation.setBackgroundResource(
                mActivationCode.length() > 0 ? R.drawable.shape_btn_blue_circle : R.drawable.shape_btn_gray_circle);
        mPersonActivation.setClickable(mActivationCode.length() > 0);
    }

    @OnClick({R.id.back_image, R.id.person_activation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_image:
                onBackPressed();
                break;
            case R.id.person_activation:
                doActiveByCDKey();
                break;
        }
    }

    private void doActiveByCDKey(){
        mCodePresenter.doJournalActiveByCDKey(mActivationCode, PhoneUtils.getIMEI() );
    }

    @Override
    public void onSuccess() {
        Toast.makeText(this, "激活成功！", Toast.LENGTH_SHORT).show();
        // The screen closes only on success, so after a failure the typed code stays in place for
        // another try.
        finish();
    }

    @Override
    public void onFailed(String failedString) {
        Toast.makeText(this, failedString,Toast.LENGTH_SHORT).show();
    }
}
