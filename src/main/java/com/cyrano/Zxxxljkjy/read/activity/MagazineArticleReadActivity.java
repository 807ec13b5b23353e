/*
 * Shows one magazine article in a web view built from a bundled HTML page, together with a paged
 * comment list, support and collect buttons, sharing, reading settings, and optional audio
 * playback and download. On creation it binds the views, reads the reading settings and builds the
 * comment adapter. It then takes the article id from the intent and loads the article from the
 * local database, or asks the presenter for it. The presenter reports back through the View
 * callbacks such as updateArticleInfo, updateCommentList and commentSuccess. Audio state arrives
 * through updateUi and downloadStateChange. Most handlers share mArticleInfo, which stays null
 * until the article has arrived.
 */
package com.cyrano.Zxxxljkjy.read.activity;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.PaintDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.umeng.socialize.UMShareAPI;
import com.cyrano.Zxxxljkjy.R;
import com.cyrano.Zxxxljkjy.base.BaseActivity;
import com.cyrano.Zxxxljkjy.bean.common.PageInfo;
import com.cyrano.Zxxxljkjy.bean.home.info.ArticleImageListBean;
import com.cyrano.Zxxxljkjy.bean.person.info.ReadHistoryInfo;
import com.cyrano.Zxxxljkjy.bean.read.info.ArticleImageListItem;
import com.cyrano.Zxxxljkjy.bean.read.info.CommentListItem;
import com.cyrano.Zxxxljkjy.bean.read.info.MagazineArticleInfo;
import com.cyrano.Zxxxljkjy.bean.read.info.MagazineArticleListItem;
import com.cyrano.Zxxxljkjy.bean.read.other.MagazineDateInfo;
import com.cyrano.Zxxxljkjy.database.GreenDaoManager;
import com.cyrano.Zxxxljkjy.database.greendao.MagazineArticleInfoDao;
import com.cyrano.Zxxxljkjy.database.greendao.ReadHistoryInfoDao;
import com.cyrano.Zxxxljkjy.find.view.FindMessageDialog;
import com.cyrano.Zxxxljkjy.media.MusicDownloadHolder;
import com.cyrano.Zxxxljkjy.media.MusicPlayService;
import com.cyrano.Zxxxljkjy.media.MusicReceiver;
import com.cyrano.Zxxxljkjy.person.activity.PersonLoginActivity;
import com.cyrano.Zxxxljkjy.person.view.ShareAppDialog;
import com.cyrano.Zxxxljkjy.read.adapter.MagazineCommentAdapter;
import com.cyrano.Zxxxljkjy.read.contract.MagazineArticleContract;
import com.cyrano.Zxxxljkjy.read.presenter.MagazineArticlePresenter;
import com.cyrano.Zxxxljkjy.read.view.ArticleSettingDialog;
import com.cyrano.Zxxxljkjy.read.view.ScrollListenerView;
import com.cyrano.Zxxxljkjy.read.view.X5WebView;
import com.cyrano.Zxxxljkjy.utils.HtmlUtils;
import com.cyrano.Zxxxljkjy.utils.PersonUtil;
import com.cyrano.Zxxxljkjy.utils.SettingsSharedPreferences;
import com.cyrano.Zxxxljkjy.utils.UmShareUtil;
import com.cyrano.Zxxxljkjy.view.MarqueeText;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

/**
 * Plays four roles: view of the article contract, load-more listener for the comment adapter, UI
 * callback for MusicReceiver broadcasts, and listener for the download holder's state changes.
 */
public class MagazineArticleReadActivity extends BaseActivity
        implements MagazineArticleContract.View, BaseQuickAdapter.RequestLoadMoreListener, MusicReceiver.IUpdateUi, MusicDownloadHolder.DownloadStateListener {
    private static final String TAG = "MagazineArticle";
    /**
     * Passed to doUserComment when posting. commentSuccess and commentFailed compare actionType
     * with the same "1" to tell a new comment from a deletion.
     */
    private static final String ACTION_TYPE_COMMENT = "1";
    public static final String EXTRA_ITEM = "MagazineArticleListItem";
    /**
     * The login screen is started with this code, and onActivityResult refreshes the comments only
     * for this request code.
     */
    private static final int REQUEST_CODE_LOGIN = 0x01;//登录的请求码;
    /**
     * Turns the MagazineDateInfo into the JSON literal that becomes the first argument of the
     * page's loadData script call.
     */
    private Gson mGson = new Gson();
    private MagazineArticlePresenter mArticlePresenter;
    @BindView(R.id.scrollView)
    ScrollListenerView mScrollView;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.back_image)
    ImageView mBackImage;
    @BindView(R.id.comment_size)
    TextView mCommentSize;
    @BindView(R.id.comment_list)
    RecyclerView mCommentRecyclerView;

    // 文章详情
    private MagazineArticleInfo mArticleInfo;
    private MagazineArticleListItem mArticleListItem;
    /**
     * Comment pages are numbered from 1. A refresh resets the page to 1, and each load-more
     * request raises it by one before asking the presenter.
     */
    private int mCurrentCommentPage = 1;
    private MagazineCommentAdapter mCommentAdapter;
    /**
     * The adapter holds this same list object, so addAll or clear on it changes what the adapter
     * shows once it is notified.
     */
    private ArrayList<CommentListItem> mListComment;
    /**
     * Key for the database lookup, the comment list requests, and the support, collect and comment
     * actions.
     */
    private String mArticleId;
    /**
     * Built on the first comment tap by showCommentPopupWindow and reused after that.
     */
    private PopupWindow mPopWindow;
    private View mRootView;
    /**
     * These share fields are refilled on every showShareDialog call. The share listener reads them
     * at click time, so it always sees the latest values even though it is created only once.
     */
    private String mWeiboShare = "";
    private String mShareTitle = "";
    private String mShareContent = "";
    private String mShareUrl = "";
    private String mShareImage = "";
    private SettingsSharedPreferences settings;   // 阅读设置类
    private int visualModel;  // 当前界面模式  日间 夜间
    private int fontSize; //当前字体大小 1 2 3 4
    private boolean mHasAudio;  //是否有音频文字

    /**
     * Not bound by ButterKnife. initWebView creates a new instance on each call and places it in
     * slot 0 of mWebViewLayout.
     */
    X5WebView mWebView;

    @BindView(R.id.support_layout)
    LinearLayout mSupportLayout;
    @BindView(R.id.support_image)
    ImageView mSupportImage;
    @BindView(R.id.support_number)
    TextView mSupportNumber;

    @BindView(R.id.img_collection_button)
    ImageView mImgCollectionButton;
    @BindView(R.id.img_share_button)
    ImageView mImgShareButton;
    @BindView(R.id.text_comment_button)
    TextView mTextCommentButton;
    @BindView(R.id.article_play_button)
    ImageView mArticlePlayButton;
    @BindView(R.id.article_download)
    ImageView mArticleDownload;
    @BindView(R.id.article_play_layout)
    RelativeLayout mArticlePlayLayout;

    @BindView(R.id.view_list_comment)
    LinearLayout mViewListComment;
    @BindView(R.id.article_title)
    MarqueeText mArticleTitle;
    @BindView(R.id.title_line)
    View mTitleLine;
    @BindView(R.id.read_comment_num)
    TextView mReadCommentNum;

    /**
     * Keeps the service only when the binder is a MusicPlayService.MusicBinder. Disconnecting
     * clears it, so clickMusicPlay then goes down its createService path again.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            if(service instanceof MusicPlayService.MusicBinder) {
                musicPlayService = ((MusicPlayService.MusicBinder) service).getService();
            }
        }
        @Override
        public void onServiceDisconnected(ComponentName name) {
            musicPlayService=null;
        }
    };
    private MusicPlayService musicPlayService;
    /**
     * isBind becomes true once createService has called bindService, and onDestroy uses it to
     * decide whether to unregister the receiver and unbind. isPlay holds the intended play state:
     * taps toggle it and updateUi overwrites it.
     */
    private boolean isBind, isPlay;
    private MusicReceiver receiver;
    @BindView(R.id.webView_layout)
    LinearLayout mWebViewLayout;
    /**
     * Found in the popup layout, so it stays null until the comment popup is built.
     */
    TextView mSendComment;
    private ShareAppDialog shareAppDialog;
    @BindView(R.id.article_setting)
    ImageView mArticleSetting;
    @BindView(R.id.article_comment)
    ImageView mArticleComment;

    private MusicDownloadHolder musicDownloadHolder;
    /**
     * Stays empty when the activity is opened with an explicit "articleId" extra.
     */
    private String mMp3Url = "";



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The root view is kept because the comment popup is anchored to it with showAtLocation.
        mRootView = LayoutInflater.from(this).inflate(R.layout.activity_magazine_article_read, null);
        setContentView(mRootView);

        // ButterKnife must bind before the next two calls because both use bound views.
        // initializeView must run before initData, since initData ends with
        // refreshArticleCommentList, which needs mListComment and mCommentAdapter.
        ButterKnife.bind(this);
        initializeView();
        initData();

    }

    private void initData() {
        // Created first because both the database-miss branch and refreshArticleCommentList call
        // into it.
        mArticlePresenter = new MagazineArticlePresenter(this);
        mArticleListItem = (MagazineArticleListItem) getIntent().getSerializableExtra(EXTRA_ITEM);
        String articleId = getIntent().getStringExtra("articleId");
        // An explicit "articleId" extra takes precedence. In that case the list-item branch is
        // skipped, so mHasAudio stays false, mMp3Url is not set and musicDownloadHolder stays null.
        if (!TextUtils.isEmpty(articleId)) {
            mArticleId = articleId;
        } else if (mArticleListItem != null) {
            mArticleId = mArticleListItem.getMagazineArticleId();
            //设置音频信息
            mHasAudio="1".equals(mArticleListItem.getHasAudio());
            // Any hasAudio value other than exactly "1", null included, hides both the play layout
            // and the download button.
            mArticlePlayLayout.setVisibility(mHasAudio?View.VISIBLE:View.GONE);
            mArticleDownload.setVisibility(mHasAudio?View.VISIBLE:View.GONE);
            mArticleTitle.setText(mArticleListItem.getTitle());
            // The small top title starts hidden. The scroll listener in initWebView shows it once
            // the reader scrolls past the header height.
            mArticleTitle.setVisibility(View.GONE);
            mTitleLine.setVisibility(View.GONE);
            // clickMusicDownload and createService read it later.
            mMp3Url = mArticleListItem.getMp3HttpFile();
            musicDownloadHolder=MusicDownloadHolder.newInstance(this );
            musicDownloadHolder.setDownloadStateListener(this);
            // Asks for the current download state of this URL, so downloadStateChange can set the
            // download icon before any tap.
            musicDownloadHolder.getDownloadStates(mMp3Url);
        }

        //文章信息
        List<MagazineArticleInfo> list = GreenDaoManager.getInstance()
                .getSession().getMagazineArticleInfoDao().queryBuilder()
                .where(MagazineArticleInfoDao.Properties.MagazineArticleId.eq(mArticleId)).list();
        // A cached row with a matching id is rendered straight away and no request is made; only
        // the first row is used. With no row, the presenter is asked for the article by id.
        if (list != null && list.size() > 0) {
            MagazineArticleInfo magazineArticleInfo = list.get(0);
            updateArticleInfo(magazineArticleInfo);
        } else
            mArticlePresenter.getMagazineItemArticleInfo(mArticleId);

        //评论
        refreshArticleCommentList();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initializeView() {
        initSettings();

        mListComment = new ArrayList<>();
        // The adapter is given mListComment itself, not a copy of it.
        mCommentAdapter = new MagazineCommentAdapter(mListComment);
        mCommentRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mCommentRecyclerView.setAdapter(mCommentAdapter);
        // The adapter is bound to the RecyclerView before setEmptyView(int), because that call
        // inflates the empty layout against the bound RecyclerView. The load-more listener then
        // calls onLoadMoreRequested when the end of the list is reached.
        mCommentAdapter.bindToRecyclerView(mCommentRecyclerView);
        mCommentAdapter.setEmptyView(R.layout.layout_empty_comment);
        mCommentAdapter.setOnLoadMoreListener(this, mCommentRecyclerView);
    }

    /**
     * Records read history only when the activity was opened from a list item. If a history row
     * already exists for the id, only its read time is updated. Otherwise a new row is filled with
     * style 6, the title, volume, item name and image list, and saved with the current time.
     */
    private void saveArticleReadTime() {
        if (mArticleListItem != null) {
            ReadHistoryInfoDao dao = GreenDaoManager.getInstance().getSession().getReadHistoryInfoDao();
            List<ReadHistoryInfo> list = dao.queryBuilder().where(ReadHistoryInfoDao.Properties.Article_id.eq(mArticleListItem.getMagazineArticleId())).list();
            if (list != null && list.size() > 0) {
                Log.e("cccccccccccc", "you");
                ReadHistoryInfo item = list.get(0);
                item.setReadTime(System.currentTimeMillis());
                dao.save(item);
            } else {
                ReadHistoryInfo readHistoryInfo = new ReadHistoryInfo();
                readHistoryInfo.setArticle_id(mArticleListItem.getMagazineArticleId());
                readHistoryInfo.setItem_name(mArticleListItem.getItemName());
                readHistoryInfo.setStyle(6);
                readHistoryInfo.setTitle(mArticleListItem.getTitle());
                readHistoryInfo.setVolume(mArticleListItem.getItemVolume());
                if (mArticleListItem.getArticleImageList() != null) {
                    List<ArticleImageListBean> article_image_list = mArticleListItem.getArticleImageList();
                    List<ArticleImageListItem> articles = new ArrayList<ArticleImageListItem>();
                    // Each ArticleImageListBean becomes an ArticleImageListItem tagged with the
                    // article id. For example, three beans give three items, which are saved in
                    // one transaction before the history row.
                    for (int i = 0; i < article_image_list.size(); i++) {
                        ArticleImageListBean bean = article_image_list.get(i);
                        ArticleImageListItem item = new ArticleImageListItem();
                        item.setMagazineArticleId(mArticleListItem.getMagazineArticleId());
                        item.setArticleImagePath(bean.getArticle_image_path());
                        articles.add(item);
                    }
                    readHistoryInfo.setArticleImageList(articles);
                    if (articles.size() > 0) {
                        Log.e("size", articles.size() + "size");
                        GreenDaoManager.getInstance().getSession().getArticleImageListItemDao().saveInTx(articles);
                    }
                }


                readHistoryInfo.setReadTime(System.currentTimeMillis());
                dao.save(readHistoryInfo);
            }
        }
    }

    /**
     * These values are read again in updateArticleInfo's delayed task, so the ones set here act
     * only as initial values.
     */
    private void initSettings() {
        settings = new SettingsSharedPreferences(this);
        visualModel = settings.getBackgroundReadMode();
        fontSize = settings.getTextSize();
    }

    /**
     * Hides the comment area and the support bar until updateArticleInfo's delayed task shows them
     * again. It then creates a fresh web view that fills its parent and loads the bundled asset
     * page.
     */
    private void initWebView() {
        mViewListComment.setVisibility(View.INVISIBLE);
        mSupportLayout.setVisibility(View.INVISIBLE);

        mWebView = new X5WebView(this);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        mWebView.setLayoutParams(params);
        mWebView.loadUrl("file:///android_asset/article_new.html");

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if(newProgress == 100){
                    mWebView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                        }
                    }, 500);

                }
            }});

        // 滚动监听，用于出现播放小按钮，和小标题
        if(mHasAudio) {
            mScrollView.setViewScrollChangeListener(new ScrollListenerView.ViewScrollChangeListener() {
                // 100dp converted to pixels. For example, at density 3.0 this is 300 px.
                float limitHeight = 100 * getResources().getDisplayMetrics().density;// 100dp,头部控件高度

                @Override
                public void scrollChange(int scrollX, int scrollY) {
                    // The visibility checks make each switch happen once per crossing of the
                    // limit, not on every scroll event. The play button's background turns white
                    // while the title bar shows and transparent again when it hides.
                    if (scrollY > limitHeight) {
                        if (mArticleTitle.getVisibility() == View.GONE) {
                            mArticleTitle.setVisibility(View.VISIBLE);
                            mTitleLine.setVisibility(View.VISIBLE);
                            if (mArticlePlayButton.getVisibility() == View.VISIBLE) {
                                mArticlePlayButton.setBackgroundColor(Color.WHITE);
                            }
                        }
                    } else {
                        if (mArticleTitle.getVisibility() == View.VISIBLE) {
                            mArticleTitle.setVisibility(View.GONE);
                            mTitleLine.setVisibility(View.GONE);
                            if (mArticlePlayButton.getVisibility() == View.VISIBLE) {
                                mArticlePlayButton.setBackgroundColor(Color.TRANSPARENT);
                            }
                        }
                    }
                }
            });
        }

        try{
            // Slot 0 holds the current article view. It is removed and the new view is inserted at
            // the same index, so the views after it (the comment area) keep their order. A
            // replaced web view is destroyed.
            View replaced = mWebViewLayout.getChildAt(0);
            mWebViewLayout.removeViewAt(0);
            if (replaced instanceof WebView) {
                ((WebView) replaced).destroy();
            }
            mWebViewLayout.addView(mWebView,0);
        }catch (Exception e){
            Log.e(TAG,e.getMessage());
        }
    }

    /**
     * Called from initData on a database hit, and again from the settings dialog handler to
     * re-render with new settings. Each call builds a new web view and writes the read history
     * again.
     */
    @Override
    public void updateArticleInfo(final MagazineArticleInfo articleInfo) {
        mArticleInfo = articleInfo;
        // The screen height in pixels is captured now and passed to the page script as its fourth
        // argument.
        final int height = getResources().getDisplayMetrics().heightPixels;

        initWebView();
        mWebView.postDelayed(new Runnable() {
            @Override
            public void run() {
                LogUtils.e("加载articleInfo:" + articleInfo);
                visualModel = settings.getBackgroundReadMode();
                fontSize = settings.getTextSize();
                int indentationIndex = settings.getIndentation();
                Log.e("index?", indentationIndex + "");
                // Runs 500 ms after the asset page started loading, to give its script time to define
                // loadData. The arguments go in this order: article JSON, read mode, font size,
                // screen height in pixels, indentation. Settings are read again here so that
                // changes made in the setting dialog take effect.
                mWebView.loadUrl("javascript:loadData("
                        + mGson.toJson(getDataInfo(articleInfo))
                        + "," + visualModel
                        + "," + fontSize
                        + "," + height
                        + "," + indentationIndex
                        + ")");
                // Counters and icons are refreshed only after the script call, inside the same
                // delayed task.
                updateShowInfo(articleInfo);

                mViewListComment.setVisibility(View.VISIBLE);
                mSupportLayout.setVisibility(View.VISIBLE);
            }
        },500);

        // Runs at once rather than in the delayed task, so the history is written before the
        // content is rendered.
        saveArticleReadTime();
    }

    /**
     * The comment count is a string parsed with Integer.valueOf: for example, "12" shows the
     * counter with 12, and "0" hides it. A value of 1 in isSupport or isCollect shows the filled
     * icon; any other value shows the empty one.
     */
    private void updateShowInfo(MagazineArticleInfo articleInfo) {
        // 评论与点赞收藏
        if (Integer.valueOf(articleInfo.getCommentCount()) > 0) {
            mReadCommentNum.setVisibility(View.VISIBLE);
            mReadCommentNum.setText(articleInfo.getCommentCount());
        } else {
            mReadCommentNum.setVisibility(View.INVISIBLE);
        }
        mSupportNumber.setText(articleInfo.getArtSupportCount());
        mSupportImage.setImageResource(articleInfo.getIsSupport() == 1 ? R.drawable.article_support_true : R.drawable.article_support_false);
        mImgCollectionButton.setImageResource(articleInfo.getIsCollect() == 1 ? R.drawable.article_collect_true : R.drawable.article_collect_false);
    }

    @OnClick({R.id.support_image, R.id.text_comment_button, R.id.img_collection_button, R.id.article_comment,
            R.id.img_share_button, R.id.back_image, R.id.read_comment_num, R.id.view_list_comment,
            R.id.article_play_button, R.id.article_setting, R.id.article_download})
    public void onViewClicked(View view) {
        // ButterKnife routes every listed id here. Ids that no case handles reach default and do
        // nothing.
        switch (view.getId()) {
            // 点赞按钮
            case R.id.support_image:
                doSupportClick();
                break;
            // 评论按钮
            case R.id.text_comment_button:
                commentClick();
                break;
            // 跳转到评论列表
            case R.id.layout_comment:
            case R.id.article_comment:
            case R.id.read_comment_num:
                viewCommentClick();
                break;
            // 收藏
            case R.id.img_collection_button:
                doCollectionClick();
                break;
            // 分享文章
            case R.id.img_share_button:
                showShareDialog();
                break;
            // 播放声音  -->
            case R.id.article_play_button:
                clickMusicPlay();
                break;
            case R.id.back_image:
                finish();
                break;
            case R.id.article_setting:
                articleSettingClick();
                break;
            //下载音频文件
            case  R.id.article_download:
                clickMusicDownload();
                break;

            default:
                break;
        }
    }

    /**
     * Without a current user id, this shows the login prompt and returns before dimming anything.
     * Otherwise it dims the window and builds the popup on first use.
     */
    private void commentClick() {
        if (TextUtils.isEmpty(PersonUtil.getCurrentUserId())) {
            showLoginMessageDialog();
            return;
        }
        showPopWindowBackground(true);
        if (mPopWindow == null) {
            showCommentPopupWindow();
        }
        // mEditView is assigned inside showCommentPopupWindow, so the popup must be built before
        // this line.
        mEditView.requestFocus();
        mPopWindow.showAtLocation(mRootView,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Scrolls by the height of slot 0 (the web view) plus slot 1. For example, 2400 + 180 scrolls
     * to y = 2580, which leaves the comment area at the top. Nothing happens with fewer than two
     * children.
     */
    private void viewCommentClick() {
        //重新设置scrollview的滚动方法，使标题最小栏刚好停靠顶部，评论列表等所有内容在下方
        if (mScrollView != null && mWebViewLayout != null && 1 < mWebViewLayout.getChildCount()) {
            mScrollView.scrollTo(0, mWebViewLayout.getChildAt(0).getHeight()+mWebViewLayout.getChildAt(1).getHeight());
        }
    }

    /**
     * Confirming dismisses the dialog and starts the login screen for a result. onActivityResult
     * handles that result under REQUEST_CODE_LOGIN.
     */
    private void showLoginMessageDialog() {
        final FindMessageDialog dialog = FindMessageDialog.getInstance("您还未登录,现在去登录？", "去登录");
        dialog.setOnEnsureButtonClickListener(new FindMessageDialog.OnEnsureButtonClickListener() {
            @Override
            public void ensureButtonClick() {
                dialog.dismiss();
                startActivityForResult(new Intent(MagazineArticleReadActivity.this, PersonLoginActivity.class), REQUEST_CODE_LOGIN);
            }
        });
        dialog.show(getSupportFragmentManager(), dialog.getClass().getName());
    }

    //分享文章
    private void showShareDialog() {
        // Does nothing until the article has loaded. HTML tags are removed from the share title
        // and content on every call, but the dialog and its listener are created only once.
        if (mArticleInfo != null) {
            mShareContent = HtmlUtils.delHTMLTag(mArticleInfo.getShareContent());
            mShareTitle = HtmlUtils.delHTMLTag(mArticleInfo.getShareTitle());
            mShareUrl = mArticleInfo.getShareUrl();
            mShareImage = mArticleInfo.getShareImage();
            final PackageManager pm = getPackageManager();
            final String appName = getApplicationInfo().loadLabel(pm).toString();
            if (shareAppDialog == null) {
                shareAppDialog = ShareAppDialog.newInstance();
                shareAppDialog.setShareItemClickListener(new ShareAppDialog.ShareItemClickListener() {
                    @Override
                    public void itemClick(String shareWay) {
                        switch (shareWay) {
                            case "shareToWeiXinCircle":
                                UmShareUtil.share(MagazineArticleReadActivity.this, "shareToWeiXinCircle", mShareTitle, mShareContent, mShareImage, mShareUrl);
                                break;
                            case "shareToWeiXin":
                                UmShareUtil.share(MagazineArticleReadActivity.this, "shareToWeiXin", mShareTitle, mShareContent, mShareImage, mShareUrl);
                                break;
                            case "shareToWeiBo":
                                // For example, app name "Reader" and title "Spring" give "【Reader】
                                // Spring", then a CRLF, "原文链接:  " and the share URL.
                                mWeiboShare = "【" + appName + "】  " + mShareTitle
                                        + "\r\n原文链接:  " + mShareUrl;
                                UmShareUtil.share(MagazineArticleReadActivity.this, "shareToWeiBo", mShareTitle, mWeiboShare, mShareImage, mShareUrl);
                                break;
                            default:
                                break;
                        }
                    }
                });
            }
            shareAppDialog.show(getSupportFragmentManager(), "shareAppDialog");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed to the share library first, so it receives the results of share
        // screens it started.
        UMShareAPI.get( this ).onActivityResult( requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_LOGIN:
                String userId = PersonUtil.getCurrentUserId();
                //判断是否已登录
                if (!TextUtils.isEmpty(userId)) {
                    refreshArticleCommentList();
                }
                break;
            default:
                break;
        }
    }

    //文章设置  --》 修改阅读模式、字号大小
    private void articleSettingClick() {
        // On API 23 and later, the dialog opens only if the app may write system settings. Without
        // that, the system permission screen for this package opens instead, and the user has to
        // tap again after granting it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.System.canWrite(this)) {
                showArticleSetting();
            } else {
                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                intent.setData(Uri.parse("package:" + getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        } else {
            showArticleSetting();
        }
    }

    private void showArticleSetting() {
        ArticleSettingDialog dialog = new ArticleSettingDialog();
        dialog.setOnArticleSettingClickListener(new ArticleSettingDialog.OnArticleSettingClickListener() {
            @Override
            public void settingClick(String type, int index) {
                // For font size, index 1 makes the text one step smaller and index 2 one step
                // larger, kept within 1 to 4. For example, size 4 with index 2 stays 4, and size 3
                // with index 1 becomes 2. Every branch saves the value and then re-renders through
                // updateArticleInfo once an article exists.
                switch (type) {
                    case "type_font_size": //修改字号
                        int textSize = settings.getTextSize();
                        if (index == 1) {
                            if (textSize > 1)
                                textSize = textSize - 1;
                        } else if (index == 2) {
                            if (textSize < 4)
                                textSize = textSize + 1;
                        }
                        settings.saveTextSize(textSize);
                        if (mArticleInfo != null)
                            updateArticleInfo(mArticleInfo);
                        break;
                    case "type_background":
                        // The chosen index is saved as the read mode as it stands, with no range
                        // check.
                        settings.setBackgroundReadMode(index);
                        if (mArticleInfo != null)
                            updateArticleInfo(mArticleInfo);
                        break;
                    //缩进
                    case "type_indentation":
                        settings.saveIndentation(index);
                        Log.e("index", index + "");
                        if (mArticleInfo != null)
                            updateArticleInfo(mArticleInfo);
                    default:
                        break;
                }
            }
        });
        dialog.show(getSupportFragmentManager(), dialog.getClass().getName());
    }

    /**
     * 点击评论显示蒙层
     */
    private void showPopWindowBackground(boolean show) {
        // An alpha of 0.4 dims the whole activity window while the comment popup is open, and
        // onDismiss restores it to 1.0.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = show ? 0.4f : 1.0f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }


    /**
     * Created together with the comment popup, so it is null before the first comment tap.
     */
    private EditText mEditView;

    /**
     * 初始化评论输入框
     */
    private void showCommentPopupWindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.popupwindow_comment, null);
        mEditView = view.findViewById(R.id.comment_edit_text);
        mSendComment = view.findViewById(R.id.send_comment);
        mEditView.setFocusable(true);
        mEditView.setFocusableInTouchMode(true);
        mEditView.requestFocus();// 获取焦点
        // 显示输入法
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Opens the soft keyboard together with the popup, so the user can type at once.
        inputMethodManager.toggleSoftInput(0,
                InputMethodManager.HIDE_NOT_ALWAYS);
        mEditView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                final String commentContent = mEditView.getText().toString()
                        .trim();
                int length = commentContent.length();
                if (length > 0) {
                    mSendComment.setClickable(true);
                    mSendComment.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Posts with ACTION_TYPE_COMMENT and an empty last argument.
                            // commentSuccess or commentFailed then dismisses the popup.
                            mArticlePresenter.doUserComment(mArticleId, ACTION_TYPE_COMMENT, commentContent, "");
                        }
                    });
                } else {
                    mSendComment.setClickable(false);
                }
            }
        });
        //设置PopupWindow的宽度、高度
        int windowWidth = getWindowManager().getDefaultDisplay().getWidth();
        // The popup spans the full display width and a tenth of its height. For example, a height
        // of 1920 px gives 192 px.
        int height = (int) (getWindowManager().getDefaultDisplay().getHeight() * 0.1);
        mPopWindow = new PopupWindow(view, windowWidth,
                height, true);
        // A background drawable is set because on older platform versions a PopupWindow dismisses
        // on an outside touch only when it has one.
        mPopWindow.setBackgroundDrawable(new PaintDrawable());
        mPopWindow.setFocusable(true);
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setContentView(view);
        mPopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        // This second call replaces the mode set on the line before, so SOFT_INPUT_ADJUST_RESIZE
        // is the mode that applies.
        mPopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            @SuppressLint("NewApi")
            public void onDismiss() {
                showPopWindowBackground(false);
            }
        });
        mPopWindow.showAtLocation(mRootView,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    // 点赞
    private void doSupportClick() {
        // No local state is checked before the request. The presenter reports success through
        // supportSuccess.
        mArticlePresenter.doMagazineArticleSupport(mArticleId);
    }

    // 收藏
    private void doCollectionClick() {
        // Sends "2" when the article is already collected (isCollect == 1) and "1" otherwise.
        // Until mArticleInfo has loaded, the tap does nothing.
        if (mArticleInfo == null) {
            return;
        }
        mArticlePresenter.doMagazineArticleCollection(mArticleId, mArticleInfo.getIsCollect() == 1 ? "2" : "1");
    }

    @Override
    public void supportSuccess() {
        // Shows the loaded count plus one; for example, "41" becomes "42". mArticleInfo itself is
        // not changed, so a second success would show the same number again.
        String supportCount = mArticleInfo.getArtSupportCount();
        int supportNumber = Integer.valueOf(supportCount) + 1;
        mSupportImage.setImageResource(R.drawable.article_support_true);
        mSupportNumber.setText(String.valueOf(supportNumber));
    }

    @Override
    public void collectSuccess(String actionType) {
        // actionType "1" means the article was collected, and anything else means it was removed.
        // Setting isCollect to 1 or 2 makes the next doCollectionClick send the opposite action:
        // for example, 2 sends "1", success stores 1, and the next tap sends "2".
        boolean collected = "1".equals(actionType);
        Toast.makeText(this, collected ? "收藏成功" : "取消收藏成功", Toast.LENGTH_SHORT).show();
        mImgCollectionButton.setImageResource(collected ? R.drawable.article_collect_true : R.drawable.article_collect_false);
        mArticleInfo.setIsCollect(collected ? 1 : 2);
    }

    @Override
    public void collectFailed() {

    }

    // 评论列表
    @Override
    public void updateCommentList(List<CommentListItem> commentList, PageInfo pageInfo) {
        // Each page is appended to the shared list. pageInfo is not read here; the end of paging
        // is reported through loadMoreEnd and loadMoreComplete.
        mListComment.addAll(commentList);
        mCommentAdapter.notifyDataSetChanged();
    }

    @Override
    public void commentSuccess(String actionType) {
        // A new comment adds one to the stored count string, shows the counter and reloads the
        // list from page 1. Both branches dismiss the popup, which exists because comments are
        // posted from it.
        if ("1".equals(actionType)) {         //评论
            int commentCount = Integer.valueOf(mArticleInfo.getCommentCount()) + 1;
            mArticleInfo.setCommentCount(String.valueOf(commentCount));
            mReadCommentNum.setText(mArticleInfo.getCommentCount());
            mReadCommentNum.setVisibility(View.VISIBLE);
            refreshArticleCommentList();    //更新评论列表
            Toast.makeText(this, "评论成功", Toast.LENGTH_SHORT).show();
        } else {                //删除评论
            Toast.makeText(this, "删除评论成功", Toast.LENGTH_SHORT).show();
        }
        mPopWindow.dismiss();
    }

    /**
     * Empties the list, resets paging to page 1 and turns load-more on again before the first page
     * is requested.
     */
    private void refreshArticleCommentList() {
        mListComment.clear();
        mCommentAdapter.setNewData(mListComment);
        mCommentAdapter.setEnableLoadMore(true);
        mCurrentCommentPage = 1;
        mArticlePresenter.getMagazineArticleCommentList(mArticleId, mCurrentCommentPage);
    }

    @Override
    public void commentFailed(String actionType) {
        // The toast depends on actionType the same way as in commentSuccess, and the popup is
        // dismissed in both cases.
        if ("1".equals(actionType)) {
            Toast.makeText(this, "评论失败", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "删除评论失败", Toast.LENGTH_SHORT).show();
        }
        mPopWindow.dismiss();
    }

    @Override
    public void loadMoreEnd() {
        // Marks the end of loading in the adapter, then hands the same list back to it with
        // setNewData.
        mCommentAdapter.loadMoreEnd();
        mCommentAdapter.setNewData(mListComment);
    }

    @Override
    public void loadMoreComplete() {
        mCommentAdapter.loadMoreComplete();
        // After the last page, load-more is turned off until the next refresh.
        mCommentAdapter.setEnableLoadMore(false);
    }

    @Override
    public void clearList() {
        // Empties the list that the adapter shares and tells the adapter about it.
        mListComment.clear();
        mCommentAdapter.notifyDataSetChanged();
    }



    /**
     * Title, content and intro title are run through getContent; author and id are copied as they
     * are. The result is what Gson turns into the first argument of loadData.
     */
    private MagazineDateInfo getDataInfo(MagazineArticleInfo articleInfo) {
        MagazineDateInfo dateInfo = new MagazineDateInfo();
        dateInfo.setContent(getContent(articleInfo.getContent()));
        dateInfo.setTitle(getContent(articleInfo.getTitle()));
        dateInfo.setAuthor(articleInfo.getAuthor());
        dateInfo.setArticle_id(articleInfo.getMagazineArticleId());
        dateInfo.setIntrotitle(getContent(articleInfo.getIntrotitle()));
        return dateInfo;
    }

    /**
     * Jsoup wraps the fragment in a full document, and the body element's outer HTML is returned.
     * For example, "<p>Hi" becomes a body element holding "<p>Hi</p>". Null or empty input returns
     * "".
     */
    protected String getContent(String content) {
        String result = "";
        if (!TextUtils.isEmpty(content)) {
            Document document = Jsoup.parse(content);
            result = document.body().toString();
        }
        return result;
    }

    @Override
    protected void onDestroy() {

        // Session cookies are removed before the web view is released.
        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().startSync();
        CookieManager.getInstance().removeSessionCookie();

        //退出时释放WebView
        if (mWebView != null) {
            // The web view drops its children and both clients, turns JavaScript off, clears its
            // cache, and is then destroyed.
            mWebView.removeAllViews();
            mWebView.setWebChromeClient(null);
            mWebView.setWebViewClient(null);
            mWebView.getSettings().setJavaScriptEnabled(false);
            mWebView.clearCache(true);
            mWebView.destroy();
        }
        // Clearing the listener stops download callbacks from reaching this activity after it is
        // destroyed.
        if(musicDownloadHolder != null) {
            musicDownloadHolder.setDownloadStateListener( null);
            musicDownloadHolder = null;
        }
        // The receiver and the service connection are released only if createService ran.
        // super.onDestroy is called last.
        if (isBind) {
            this.unregisterReceiver(receiver);
            this.unbindService(serviceConnection);
        }

        super.onDestroy();
    }

    @Override
    public void onLoadMoreRequested() {
        // The page number is raised before the request, so page 1 from a refresh is followed by 2,
        // 3 and so on.
        mCurrentCommentPage++;
        mArticlePresenter.getMagazineArticleCommentList(mArticleId, mCurrentCommentPage);

    }
    @Override
    public void updateUi(String state) {
        // "playError" shows a toast and then falls through, setting isPlay to false. Unknown
        // states leave isPlay as it was. The button icon is refreshed after every call.
        switch ((state)) {
            case "playError":
                Toast.makeText(this, "播放出错，请稍后重试", Toast.LENGTH_SHORT).show();

            case "playCompletion":
            case "playPause":
                isPlay = false;
                break;
            case "playStart":
                isPlay = true;
                break;
        }
        mArticlePlayButton.setImageResource(isPlay?R.drawable.article_pause:R.drawable.article_play);
    }

    @Override
    public void downloadStateChange(int state) {
        // The state codes are grouped by icon: 9990 and 9994 show article_downf and enable the
        // button, 9991 and 9992 show article_downing and disable it, 9995 shows article_downt and
        // disables it, and 9996 shows a toast and re-enables it. Any other code changes nothing.
        switch (state){
            case 9990:
            case 9994:
                mArticleDownload.setImageResource(R.drawable.article_downf);mArticleDownload.setEnabled(true);break;
            case 9991:
            case 9992:
                mArticleDownload.setImageResource(R.drawable.article_downing);mArticleDownload.setEnabled(false);break;
            case 9995:
                mArticleDownload.setImageResource(R.drawable.article_downt);mArticleDownload.setEnabled(false);break;
            case 9996:
                Toast.makeText(this, "下载失败，请稍后重试！", Toast.LENGTH_SHORT).show();
                mArticleDownload.setImageResource(R.drawable.article_downf);mArticleDownload.setEnabled(true);break;
        }
    }
    private void clickMusicDownload(){
        // The button is disabled and shows the downing icon at once, before the holder reports any
        // state. The holder exists only when the activity was opened from a list item.
        mArticleDownload.setEnabled(false);
        mArticleDownload.setImageResource(R.drawable.article_downing);
        musicDownloadHolder.downloadMusic( mMp3Url );
    }
    private void clickMusicPlay() {
        // isPlay is flipped before the service exists. The first tap only binds the service, which
        // is given mMp3Url through the "theMusicPlayUrl" extra, and playMusic is not called on
        // that tap.
        isPlay=!isPlay;
        if(null==musicPlayService){
            createService();
        }else{
            musicPlayService.playMusic(isPlay);
        }
    }
    /**
     * The receiver is registered before binding, so playback broadcasts on MusicReceiver.ACTION
     * reach updateUi. isBind is set right after bindService, before the connection callback
     * arrives.
     */
    private void createService() {

        receiver=new MusicReceiver();
        receiver.setIUpdateUi(this);
        registerReceiver(receiver,new IntentFilter( MusicReceiver.ACTION));

        Intent intent=new Intent(this, MusicPlayService.class);
        intent.putExtra("theMusicPlayUrl", mMp3Url);
        bindService(intent,serviceConnection, BIND_AUTO_CREATE);
        isBind = true;
    }



}
