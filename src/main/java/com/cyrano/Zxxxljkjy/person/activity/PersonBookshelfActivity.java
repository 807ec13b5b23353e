/*
 * Shows two shelf pages in a pager under a shared title bar, whose edit button toggles edit mode
 * for the page currently showing. setUpViewPager creates both fragments and the adapter. initEvent
 * must run after it, because it registers listeners on those fragments. Every path (button click,
 * page change, fragment callback) ends in changeEditMode, which relabels the button and passes the
 * single isEditMode flag to the fragment at mCurrentPosition.
 */
package com.cyrano.Zxxxljkjy.person.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyrano.Zxxxljkjy.R;
import com.cyrano.Zxxxljkjy.base.BaseActivity;
import com.cyrano.Zxxxljkjy.base.BaseFragment;
import com.cyrano.Zxxxljkjy.common.OnMyPageChangeListener;
import com.cyrano.Zxxxljkjy.person.adapter.PersonBookshelfPagerAdapter;
import com.cyrano.Zxxxljkjy.person.fragment.PersonAudioShelfFragment;
import com.cyrano.Zxxxljkjy.person.fragment.PersonMagazineShelfFragment;
import com.cyrano.Zxxxljkjy.utils.FhfxUtil;

import shanyao.tabpagerindictor.TabPageIndicator;

public class PersonBookshelfActivity extends BaseActivity {
    /**
     * These are slot indexes into mBookshelfFragments and also the pager's page positions, so
     * changeEditMode's switch maps a selected page straight to its fragment.
     */
    private static final int FIRST = 0;
    private static final int SECOND = 1;

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.tab_indicator)
    TabPageIndicator mTabIndicator;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.title_right_edit)
    TextView mTitleRightEdit;

    private PersonMagazineShelfFragment mPersonMagazineShelfFragment;
    private PersonAudioShelfFragment mPersonAudioShelfFragment;

    private BaseFragment[] mBookshelfFragments;
    /**
     * One flag serves both pages, and every page change resets it to false, so a page is never
     * entered already in edit mode.
     */
    private boolean isEditMode = false;
    /**
     * Updated from onPageSelected; it starts at 0 to match the pager's first page.
     */
    private int mCurrentPosition = 0;

    public PersonBookshelfActivity() {
        mBookshelfFragments = new BaseFragment[2];
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_bookshelf);
        ButterKnife.bind(this);
        initializeView();
        initEvent();
    }

    private void initializeView() {
        mTitle.setText(R.string.title_person_bookshelf);
        mTitleRightEdit.setText(isEditMode ? "完成" : "编辑");
        setUpViewPager();
    }

    private void setUpViewPager() {
        mPersonMagazineShelfFragment = new PersonMagazineShelfFragment();
        mPersonAudioShelfFragment = new PersonAudioShelfFragment();
        mBookshelfFragments[FIRST] = mPersonMagazineShelfFragment;
        mBookshelfFragments[SECOND] = mPersonAudioShelfFragment;

        PersonBookshelfPagerAdapter personBookshelfPagerAdapter = new PersonBookshelfPagerAdapter(getSupportFragmentManager(), mBookshelfFragments);

        // A limit of 2 covers both pages, so the pager keeps each fragment's view alive while the
        // other page is shown.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setAdapter(personBookshelfPagerAdapter);
        mTabIndicator.setViewPager(mViewPager);
        FhfxUtil.setIndicator(mTabIndicator);
    }

    private void initEvent() {
        mTitleRightEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isEditMode = !isEditMode;
                changeEditMode(mCurrentPosition);
            }
        });
        mViewPager.addOnPageChangeListener(new OnMyPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mCurrentPosition = position;
                // Switching pages always leaves edit mode, but only the newly selected fragment is
                // notified, since changeEditMode addresses just the position it is given.
                isEditMode = false;
                changeEditMode(position);
            }
        });

        // The fragments call back here when they end editing themselves, for example after a
        // delete, so the shared flag and the button label follow them. showOrHideMode uses
        // INVISIBLE rather than GONE, which keeps the button's space in the title bar.
        mPersonMagazineShelfFragment.setOnEditChangeListener(new PersonMagazineShelfFragment.OnEditChangeListener() {
            @Override
            public void onEditChange() {
                isEditMode = false;
                changeEditMode(mCurrentPosition);
            }

            @Override
            public void showOrHideMode(boolean isShow) {
                mTitleRightEdit.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
            }
        });

        mPersonAudioShelfFragment.setOnDeleteClickListener(new PersonAudioShelfFragment.OnDeleteClickListener() {
            @Override
            public void onDeleteClick() {
                isEditMode = false;
                changeEditMode(mCurrentPosition);
            }

            @Override
            public void showOrHideMode(boolean isShow) {
                mTitleRightEdit.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
            }
        });
    }

    /**
     * A position other than the two known slots only relabels the button, because the switch has
     * no default branch.
     */
    private void changeEditMode(int currentPosition) {
        mTitleRightEdit.setText(isEditMode ? "完成" : "编辑");
        switch (currentPosition) {
            case FIRST:
                mPersonMagazineShelfFragment.notifyEditMode(isEditMode);
                break;
            case SECOND:
                mPersonAudioShelfFragment.notifyEditMode(isEditMode);
                break;
        }
    }

    @OnClick(R.id.back_image)
    public void onViewClicked() {
        onBackPressed();
    }
}
