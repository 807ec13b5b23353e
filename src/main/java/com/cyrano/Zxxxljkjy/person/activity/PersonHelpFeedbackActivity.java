/*
 * Collects a suggestion and a contact, hands both to a suggestion presenter on submit, and reacts
 * to the presenter's two callbacks. Success shows a toast and closes the screen; failure shows a
 * toast and leaves the entered text in place for another try.
 */
package com.cyrano.Zxxxljkjy.person.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.cyrano.Zxxxljkjy.R;
import com.cyrano.Zxxxljkjy.base.BaseActivity;
import com.cyrano.Zxxxljkjy.person.contract.PersonSuggestContract;
import com.cyrano.Zxxxljkjy.person.presenter.PersonSuggestPresenter;

/**
 * Help and feedback: sends the user's suggestion with a contact, then closes on success.
 */
public class PersonHelpFeedbackActivity extends BaseActivity implements PersonSuggestContract.View {

    private EditText mContent;
    private EditText mContact;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_feedback);
        // Reuses the list screen's title helper, so this layout must contain the title and
        // back_image views that the helper looks up.
        PersonListActivity.setUpTitle(this, R.string.person_item_help);
        mContent = findViewById(R.id.feedback_content);
        mContact = findViewById(R.id.feedback_contact);
        // One presenter serves the screen's whole lifetime; it is final so the click listener can
        // capture it.
        final PersonSuggestPresenter presenter = new PersonSuggestPresenter(this);
        findViewById(R.id.feedback_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both values are trimmed before sending, so surrounding spaces never reach the
                // presenter.
                presenter.doPostSuggestion(mContent.getText().toString().trim(), mContact.getText().toString().trim());
            }
        });
    }

    @Override
    public void postSuggestSuccess() {
        Toast.makeText(this, R.string.person_feedback_success, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void postSuggestFailed() {
        Toast.makeText(this, R.string.person_feedback_failed, Toast.LENGTH_SHORT).show();
    }
}
