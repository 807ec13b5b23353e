/*
 * Shows one magazine issue's cover, description and article list, and lets the user subscribe, add
 * the issue to the bookshelf, download it or open past issues. The issue arrives either as a
 * serialized MagazineListItem extra or as an "itemId" string. An itemId makes the presenter fetch
 * the item and call updateMagazineInfo back. Either way, updateMagazineItemInfo fills the header
 * from the item and the local GreenDao tables. loadMagazineArticleList then reads articles from
 * the local database when the issue is already downloaded, and asks the presenter otherwise. A
 * broadcast receiver, registered at start and removed in onDestroy, updates the download and
 * bookshelf buttons from download broadcasts keyed by itemId.
 */
package com.cyrano.Zxxxljkjy.read.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.bumptech.glide.Glide;
import com.umeng.socialize.UMShareAPI;
import com.cyrano.Zxxxljkjy.App;
import com.cyrano.Zxxxljkjy.R;
import com.cyrano.Zxxxljkjy.base.BaseActivity;
import com.cyrano.Zxxxljkjy.bean.home.info.ArticleImageListBean;
import com.cyrano.Zxxxljkjy.bean.read.info.MagazineArticleListItem;
import com.cyrano.Zxxxljkjy.bean.read.info.MagazineListItem;
import com.cyrano.Zxxxljkjy.database.GreenDaoManager;
import com.cyrano.Zxxxljkjy.database.greendao.ArticleImageListBeanDao;
import com.cyrano.Zxxxljkjy.database.greendao.MagazineArticleListItemDao;
import com.cyrano.Zxxxljkjy.database.greendao.MagazineListItemDao;
import com.cyrano.Zxxxljkjy.read.adapter.MagazineArticleListAdapter;
import com.cyrano.Zxxxljkjy.read.contract.MagazineDirectoryActivityContract;
import com.cyrano.Zxxxljkjy.read.presenter.MagazineDirectoryActivityPresenter;
import com.cyrano.Zxxxljkjy.read.service.MagazineDownloadService;
import com.cyrano.Zxxxljkjy.read.view.ShadowImageView;
import com.cyrano.Zxxxljkjy.utils.FhfxUtil;
import com.cyrano.Zxxxljkjy.utils.NewPermissionUtils;
import com.cyrano.Zxxxljkjy.utils.PersonUtil;
import com.cyrano.Zxxxljkjy.utils.SettingsSharedPreferences;
import com.cyrano.Zxxxljkjy.utils.ViewUtil;

import java.io.Serializable;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Implements the presenter's view contract, so the presenter delivers item info, article lists,
 * subscribe state and load failures through the overridden update methods.
 */
public class MagazineDirectoryActivity extends BaseActivity implements MagazineDirectoryActivityContract.View {

    @BindView(R.id.image_background)
    ShadowImageView backgroundImage;
    @BindView(R.id.image_cover)
    ImageView coverImage;
    @BindView(R.id.magazine_name)
    TextView mNameText;
    @BindView(R.id.magazine_volume)
    TextView mVolume;
    @BindView(R.id.magazine_description)
    TextView mDescription;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.bookshelf_image)
    ImageView mBookshelfImage;
    @BindView(R.id.bookshelf)
    TextView mBookshelf;
    @BindView(R.id.bookshelf_layout)
    LinearLayout mBookshelfLayout;
    @BindView(R.id.subscribe_image)
    ImageView mSubscribeImage;
    @BindView(R.id.subscribe)
    TextView mSubscribe;
    @BindView(R.id.download_image)
    ImageView mDownloadImage;
    @BindView(R.id.download)
    TextView mDownload;
    /**
     * mDownloadLayout and mBookshelfLayout are the tap targets; their clickable flag is what
     * blocks repeated download or shelf taps while a state is final or in progress.
     */
    @BindView(R.id.download_layout)
    LinearLayout mDownloadLayout;

    /**
     * Key for the serialized MagazineListItem extra; the same key is reused when starting
     * MagazineHistoryActivity and MagazineDownloadService.
     */
    public static final String EXTRA_MAGAZINE_LIST_ITEM = "MagazineListItem";
    private MagazineDirectoryActivityPresenter mPresenter;
    private MagazineListItem mMagazineListItem;
    private List<MagazineArticleListItem> mMagazineArticleList;
    private MagazineArticleListAdapter mArticleListAdapter;
    /**
     * True only when the incoming item is marked local; it lets history and download skip the
     * login and permission checks.
     */
    private boolean mHasJournalPermission;
    /**
     * Set from the local table when the header is filled, and by bookshelfClick; while true,
     * bookshelfClick does nothing.
     */
    private boolean mAddedBookShelf;
    /**
     * Id of the issue on screen, taken from the itemId extra or the item's latest id; it drives
     * the local download check, the article queries and the filtering of broadcasts.
     */
    private String mItemId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_magazine_directory);
        ButterKnife.bind(this);
        // initializeView must run first: it reads the item extra and creates the presenter that
        // initMagazineInfo uses.
        initializeView();
        initMagazineInfo();
    }

    private void initializeView() {
        // May be null when only an itemId extra is sent; initializeView and initMagazineInfo check
        // for null before using it.
        mMagazineListItem = (MagazineListItem) getIntent().getSerializableExtra(EXTRA_MAGAZINE_LIST_ITEM);
        mPresenter = new MagazineDirectoryActivityPresenter(this);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setNestedScrollingEnabled(false);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        mRecycler.addItemDecoration(itemDecoration);
        ((SimpleItemAnimator) mRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
        // A local item builds the adapter with the extra true flag and also grants journal
        // permission; for any other item, including a missing extra, the permission stays false.
        if (mMagazineListItem != null && mMagazineListItem.getLocalMagazine()) {
            mHasJournalPermission = mMagazineListItem.getLocalMagazine();
            mArticleListAdapter = new MagazineArticleListAdapter(null, getSupportFragmentManager(), true);
        } else {
            mArticleListAdapter = new MagazineArticleListAdapter(null, getSupportFragmentManager());
        }
        // Inflated against the recycler's parent with attachToRoot false, so layout params resolve
        // without adding the view to the tree; the adapter owns it as its empty view.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_magazine_empty, (ViewGroup) mRecycler.getParent(), false);
        mArticleListAdapter.setEmptyView(emptyView);
        mRecycler.setAdapter(mArticleListAdapter);
        // Registered here and unregistered in onDestroy, so the handlers only touch the bound
        // views while the activity exists.
        IntentFilter filter = new IntentFilter();
        filter.addAction("DOWNLOAD_SUCCESS");
        filter.addAction("DOWNLOAD_FAILED");
        filter.addAction("DOWNLOAD_ING");
        registerReceiver(receiver, filter);
    }


    /**
     * Handles three actions. Each carries the issue id in the itemId extra, and only broadcasts
     * for the issue on screen change the buttons.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String itemId = intent.getStringExtra("itemId");
            switch (intent.getAction()) {
                case "DOWNLOAD_SUCCESS":
                    // Success marks both download and bookshelf as done and locks both buttons,
                    // the same state isDownloaded sets.
                    if (mItemId.equals(itemId)) {
                        mDownload.setText(getString(R.string.magazine_download_true));
                        mBookshelf.setText(getString(R.string.book_shelf_true));
                        mDownloadImage.setImageResource(R.drawable.download_true);
                        mBookshelfImage.setImageResource(R.drawable.bookshelf_true);
                        mDownloadLayout.setClickable(false);
                        mBookshelfLayout.setClickable(false);
                        Toast.makeText(MagazineDirectoryActivity.this, "下载成功！前往个人中心“书架”里查找", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case "DOWNLOAD_FAILED":
                    // Failure resets only the download label and icon, and reopens both buttons so
                    // the user can retry; the bookshelf text stays as it was.
                    if (mItemId.equals(itemId)) {
                        mDownload.setText(getString(R.string.magazine_download_false));
                        mDownloadImage.setImageResource(R.drawable.download_false);
                        mDownloadLayout.setClickable(true);
                        mBookshelfLayout.setClickable(true);
                    }
                    break;
                case "DOWNLOAD_ING":
                    // Progress is ignored once the local database records the issue as downloaded,
                    // so a late progress broadcast cannot overwrite the finished state.
                    if (!GreenDaoManager.getInstance().hasMagazineDownloaded(mItemId)) {
                        if (mItemId.equals(itemId)) {
                            mDownload.setText("下载中");
                            mDownloadImage.setImageResource(R.drawable.download_false);
                            mDownloadLayout.setClickable(false);
                        }
                    }
                    break;
            }
        }
    };


    /**
     * 从本地库加载已下载杂志的文章列表
     */
    private void loadDownloadedMagazine() {
        // Reads every stored article row for mItemId. For each one it queries the images by
        // magazine article id and attaches them, one query per article, before handing the list to
        // the adapter. An issue with no stored rows yields an empty list.
        MagazineArticleListItemDao articleListItemDao = GreenDaoManager.getInstance().getSession().getMagazineArticleListItemDao();
        List<MagazineArticleListItem> list = articleListItemDao.queryBuilder().where(MagazineArticleListItemDao.Properties.ItemId.eq(mItemId)).list();
        ArticleImageListBeanDao imageListItemDao = GreenDaoManager.getInstance().getSession().getArticleImageListBeanDao();
        for (int i = 0; i < list.size(); i++) {
            MagazineArticleListItem articleListItem = list.get(i);
            List<ArticleImageListBean> imageListItems = imageListItemDao.queryBuilder()
                    .where(ArticleImageListBeanDao.Properties.Article_id.eq(articleListItem.getMagazineArticleId()))
                    .list();
            articleListItem.setArticleImageList(imageListItems);
        }
        updateArticleList(list);
    }

    /**
     * 该杂志已经下载了
     */
    public void isDownloaded() {
        // Used when the local check finds the issue already saved.
        mDownload.setText(R.string.magazine_download_true);
        mBookshelf.setText(R.string.book_shelf_true);
        mDownloadImage.setImageResource(R.drawable.download_true);
        mBookshelfImage.setImageResource(R.drawable.bookshelf_true);
        mDownloadLayout.setClickable(false);
        mBookshelfLayout.setClickable(false);
    }


    @Override
    public void updateSubscribe(boolean subscribed) {
        // Keeps the item's subscribe flag in step with the button, since subscribeClick reads
        // getIsSubcribe to choose between add and cancel.
        if (subscribed) {
            mMagazineListItem.setIsSubcribe(1);
            mSubscribe.setText(getString(R.string.subscribed_true));
            mSubscribeImage.setImageResource(R.drawable.subscrive_true);
        } else {
            mMagazineListItem.setIsSubcribe(0);
            mSubscribe.setText(getString(R.string.subscribed_false));
            mSubscribeImage.setImageResource(R.drawable.subscribe_false);
        }
    }

    @Override
    public void updateMagazineInfo(MagazineListItem magazineListItem) {
        // Called after the presenter fetches the item for an itemId; replacing the field makes
        // later header, bookshelf, history and download actions use the fetched data.
        this.mMagazineListItem = magazineListItem;
        updateMagazineItemInfo(mMagazineListItem);
        loadMagazineArticleList();
        // The subscribe state is then checked separately by magazine id.
        mPresenter.checkMagazineSubscribe(mMagazineListItem.getMagazineId());
    }

    @Override
    public void updateListFailed() {
        // On a load failure the empty view is swapped for a network error view. Its refresh button
        // reruns initMagazineInfo from the start, and the other button opens settings through
        // FhfxUtil.
        View view = getLayoutInflater().inflate(R.layout.layout_network_error, null);
        TextView refreshText = view.findViewById(R.id.btn_refresh);
        TextView checkNetworkText = view.findViewById(R.id.btn_check_network);
        refreshText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initMagazineInfo();
            }
        });
        checkNetworkText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FhfxUtil.gotoSettingActivity(MagazineDirectoryActivity.this);
            }
        });
        mArticleListAdapter.setEmptyView(view);
    }


    /**
     * 初始化杂志详情信息
     */
    private void initMagazineInfo() {
        // An itemId extra takes priority: the presenter fetches the item and the rest happens in
        // updateMagazineInfo. Without it, the item extra supplies the latest issue id and the same
        // three steps run here directly. With neither extra, nothing loads and mItemId stays null.
        String itemId = getIntent().getStringExtra("itemId");
        if (!TextUtils.isEmpty(itemId)) {
            this.mItemId = itemId;
            mPresenter.getMagazineItemInfo(mItemId);
        } else {
            if (mMagazineListItem != null) {
                this.mItemId = mMagazineListItem.getLastestId();
                updateMagazineItemInfo(mMagazineListItem);
                loadMagazineArticleList();
                mPresenter.checkMagazineSubscribe(mMagazineListItem.getMagazineId());
            }
        }
    }

    /**
     * Chooses the article source: local rows when the issue is downloaded, otherwise a presenter
     * request by mItemId.
     */
    private void loadMagazineArticleList() {
        //从本地库检查是否已经下载该杂志
        if (GreenDaoManager.getInstance().hasMagazineDownloaded(mItemId)) {
            isDownloaded();
            loadDownloadedMagazine();
        } else {
            mPresenter.getMagazineItemArticleList(mItemId);
        }
    }


    /**
     * 更新期刊封面详情
     */
    private void updateMagazineItemInfo(MagazineListItem itemListItem) {
        final String lastestImage = itemListItem.getLastestImage();
        // The blurred background is queued with post so it loads after the view's current layout
        // pass; the cover loads at once with a default placeholder.
        backgroundImage.post(new Runnable() {
            @Override
            public void run() {
                Glide.with(MagazineDirectoryActivity.this)
                        .load(lastestImage)
                        .bitmapTransform(new BlurTransformation(MagazineDirectoryActivity.this, 5))
                        .into(backgroundImage);
            }
        });

        Glide.with(this).load(itemListItem.getLastestImage())
                .placeholder(R.drawable.read_magazine_cover_default)
                .into(coverImage);
        mNameText.setText(itemListItem.getMagazineName());
        mVolume.setText(itemListItem.getLastestVolume());
        mDescription.setText(itemListItem.getDescription());
        // Any positive subscribe flag counts as subscribed.
        mSubscribe.setText(itemListItem.getIsSubcribe() > 0 ?
                getString(R.string.subscribed_true) :
                getString(R.string.subscribed_false));
        mSubscribeImage.setImageResource(itemListItem.getIsSubcribe() > 0 ?
                R.drawable.subscrive_true :
                R.drawable.subscribe_false);
        // The issue counts as shelved when any local row has the same latest id and BookselfStatus
        // 1; a null or empty result means not shelved.
        QueryBuilder<MagazineListItem> magazineListItemQueryBuilder = GreenDaoManager.getInstance().getSession().getMagazineListItemDao().queryBuilder();
        List<MagazineListItem> magazineListItems = magazineListItemQueryBuilder
                .where(
                        magazineListItemQueryBuilder.and(
                                MagazineListItemDao.Properties.LastestId.eq(mMagazineListItem.getLastestId()),
                                MagazineListItemDao.Properties.BookselfStatus.eq(1)
                        ))
                .list();
        mAddedBookShelf = magazineListItems != null && magazineListItems.size() > 0;
        mBookshelf.setText(mAddedBookShelf ? getString(R.string.book_shelf_true) : getString(R.string.book_shelf_false));
        mBookshelfImage.setImageResource(mAddedBookShelf ? R.drawable.bookshelf_true : R.drawable.bookshelf_false);
        // The download button comes from two checks. The label and clickability come from the
        // first local row's downloadStatus, where 1 shows as downloaded and locks the button. The
        // icon comes from hasMagazineDownloaded. With no local row, the label and clickability are
        // left as they were.
        boolean hasDownLoadMagazine = GreenDaoManager.getInstance().hasMagazineDownloaded(itemListItem.getLastestId());
        List<MagazineListItem> items = GreenDaoManager.getInstance().getSession().getMagazineListItemDao().queryBuilder()
                .where(MagazineListItemDao.Properties.LastestId.eq(itemListItem.getLastestId())).list();
        if (items != null && items.size() > 0) {
            MagazineListItem magazineListItem = items.get(0);
            if (magazineListItem.getDownloadStatus() == 1) {
                mDownload.setText("已下载");
                mDownloadLayout.setClickable(false);
            } else {
                mDownload.setText("下载");
                mDownloadLayout.setClickable(true);
            }
        }
        mDownloadImage.setImageResource(hasDownLoadMagazine ? R.drawable.download_true : R.drawable.download_false);
        // The bookshelf button is reopened here every time; bookshelfClick ignores taps once
        // mAddedBookShelf is true.
        mBookshelfLayout.setClickable(true);
    }

    @Override
    public void updateArticleList(List<MagazineArticleListItem> list) {
        // Kept in a field because downloadClick sends this same list to the download service.
        this.mMagazineArticleList = list;
        mArticleListAdapter.setNewData(mMagazineArticleList);
    }

    @OnClick({R.id.back_image, R.id.history_image, R.id.subscribe_layout, R.id.bookshelf_layout, R.id.download_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_image:
                onBackPressed();
                break;
            case R.id.history_image:
                historyClick();
                break;
            case R.id.subscribe_layout:
                subscribeClick();
                break;
            case R.id.bookshelf_layout:
                bookshelfClick();
                break;
            case R.id.download_layout:
                downloadClick();
                break;
        }
    }

    /**
     * 如果有电子期刊权限则查看往期
     */
    private void historyClick() {
        // A local item skips both checks. Otherwise a user with no id gets dialog 1, and a
        // logged-in user lacking history permission gets dialog 2; only a user passing both
        // reaches the history screen.
        if (!mHasJournalPermission) {
            if (TextUtils.isEmpty(PersonUtil.getCurrentUserId())) {//没有登陆，先检查登陆
                ViewUtil.showCommonDialog(this, getSupportFragmentManager(), 1);
                return;
            } else if (!NewPermissionUtils.hasHistorySelfResourceReadPermission(-1)) {
                //没有权限，弹出提示对话框
                ViewUtil.showCommonDialog(this, getSupportFragmentManager(), 2);
                return;
            }
        }
        // Passes the item under the shared extra key, which MagazineHistoryActivity reads back by
        // the same string, together with the permission flag.
        Intent intent = new Intent(this, MagazineHistoryActivity.class)
                .putExtra(EXTRA_MAGAZINE_LIST_ITEM, mMagazineListItem)
                .putExtra(MagazineHistoryActivity.EXTRA_JOURNAL, mHasJournalPermission);
        startActivity(intent);
    }

    /**
     * 点击订阅
     */
    public void subscribeClick() {
        if (mMagazineListItem != null) {
            // A zero flag means not subscribed, so the tap adds; any other value cancels. Nothing
            // happens while the item is null.
            if (mMagazineListItem.getIsSubcribe() == 0) {
                mPresenter.addMagazineSubscribe(mMagazineListItem.getMagazineId());
            } else {
                mPresenter.cancelMagazineSubscribe(mMagazineListItem.getMagazineId());
            }
        }
    }


    /**
     * 添加书架
     */
    public void bookshelfClick() {
        // This only adds to the shelf. It saves the whole item with BookselfStatus 1, which is the
        // row updateMagazineItemInfo's query looks for.
        if (!mAddedBookShelf && mMagazineListItem != null) {
            mAddedBookShelf = true;
            mMagazineListItem.setBookselfStatus(1);
            // greenDAO save updates the row when the item already has a key and inserts it
            // otherwise.
            GreenDaoManager.getInstance().getSession().getMagazineListItemDao().save(mMagazineListItem);
            mBookshelf.setText(getString(R.string.book_shelf_true));
            mBookshelfImage.setImageResource(R.drawable.bookshelf_true);
            Toast.makeText(this, "加入成功！前往个人中心“书架”里查找", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 点击下载
     */
    public void downloadClick() {
        // Checks run in order. First any connection; then mobile data allowed in settings, or
        // Wi-Fi present (dialog 4); then login (dialog 1); then download permission or local
        // journal permission (dialog 2).
        if (!NetworkUtils.isConnected()) {
            Toast.makeText(this, "网络异常，请检查", Toast.LENGTH_SHORT).show();
            return;
        } else if (!new SettingsSharedPreferences(this).get2G_3G_4G() && !NetworkUtils.isWifiConnected()) {
            ViewUtil.showCommonDialog(this, getSupportFragmentManager(), 4);
            return;
        }
        if (TextUtils.isEmpty(PersonUtil.getCurrentUserId())) {//没有登陆，先检查登陆
            ViewUtil.showCommonDialog(this, getSupportFragmentManager(), 1);
            return;
        }

        if (NewPermissionUtils.hasMagazineResourceDownloadPermission(-1) || mHasJournalPermission) {
            // The article list must already be loaded, because the service receives the issue and
            // its articles as serialized extras; a missing or empty list only shows a toast.
            if (mMagazineListItem != null && mMagazineArticleList != null && mMagazineArticleList.size() > 0) {
                Toast.makeText(this, "开始下载", Toast.LENGTH_SHORT).show();
                // The button is locked at once so a second tap cannot start another download; the
                // broadcasts set its final state later.
                mDownload.setText("下载中");
                mDownloadLayout.setClickable(false);
                startService(new Intent(App.getContext(), MagazineDownloadService.class)
                        .putExtra(EXTRA_MAGAZINE_LIST_ITEM, mMagazineListItem)
                        .putExtra("MagazineArticleList", (Serializable) mMagazineArticleList));
            } else {
                Toast.makeText(this, "请重新加载！", Toast.LENGTH_SHORT).show();
            }
        } else {
            //没有权限，弹出提示对话框
            ViewUtil.showCommonDialog(this, getSupportFragmentManager(), 2);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initializeView.
        unregisterReceiver(receiver);
        // Also releases the sharing API's resources held for this activity.
        UMShareAPI.get(this).release();
    }
}
