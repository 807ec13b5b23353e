/*
 * Lets the user pick and order reading categories for either the magazine or the listen-book
 * section. The chosen categories sit in a top grid and the rest in a bottom grid. onCreate binds
 * views, builds both adapters, asks GenePresenter for the section's categories, and wires clicks
 * and dragging. The presenter answers through updateAllGene, which splits the result by the ids
 * stored in GeneSharedPreferences and pins a fixed first item. Taps move items between the two
 * lists and a long press drags within the top grid. Going back saves the top list's ids (outside
 * edit mode) and broadcasts which section changed.
 */
package com.cyrano.Zxxxljkjy.read.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyrano.Zxxxljkjy.App;
import com.cyrano.Zxxxljkjy.R;
import com.cyrano.Zxxxljkjy.base.BaseActivity;
import com.cyrano.Zxxxljkjy.bean.read.info.ClassItem;
import com.cyrano.Zxxxljkjy.read.adapter.GeneBottomAdapter;
import com.cyrano.Zxxxljkjy.read.adapter.GeneTopAdapter;
import com.cyrano.Zxxxljkjy.read.contract.GeneContract;
import com.cyrano.Zxxxljkjy.read.presenter.GenePresenter;
import com.cyrano.Zxxxljkjy.utils.GeneSharedPreferences;

import java.util.ArrayList;
import java.util.Collections;

/**
 * 基因图谱
 */

public class GeneActivity extends BaseActivity implements GeneContract.View {


    @BindView(R.id.title_right_edit)
    TextView mTitleRightEdit;
    @BindView(R.id.recycler_view_top)
    RecyclerView mRecyclerViewTop;
    @BindView(R.id.recycler_view_bottom)
    RecyclerView mRecyclerViewBottom;

    /**
     * Values for the TYPE_SELECTED intent extra; initData, updateAllGene and saveOrUpdateGene
     * branch on them, and any value other than TYPE_MAGAZINE takes the listen-book path.
     */
    public static final int TYPE_MAGAZINE = 0;
    public static final int TYPE_LISTEN_BOOK = 1;
    public static final String TYPE_SELECTED = "TYPE_SELECTED";
    private static final int SPAN_COUNT = 3;
    public static final String ITEMS_CLASS = "ITEMS_CLASS";
    /**
     * Class id given to the pinned first magazine item that updateAllGene creates; getClassString
     * starts at index 1, so this id never enters the saved string.
     */
    public static final String ID_FIXED_MAGAZINE = "272";


    /**
     * Comma-joined ids written by getClassString and read straight after by saveOrUpdateGene.
     */
    private String classString = "";

    private static final String TAG = GeneActivity.class.getName();
    private GenePresenter mGenePresenter;
    /**
     * Toggled by the title button through updateEditMode; while true, saveOrUpdateGene does
     * nothing.
     */
    private boolean mIsEditMode = false;
    //布局类型，TYPE_MAGAZINE或者TYPE_LISTEN_BOOK
    private int mSelectedType = 0;
    /**
     * Both adapters get their lists from updateAllGene through setNewData, and the listeners below
     * mutate those same lists and then notify, so a list and its grid must always change together.
     * mSelectedItems stays null until updateAllGene runs, which saveOrUpdateGene checks.
     */
    private GeneTopAdapter mTopAdapter;
    private GeneBottomAdapter mBottomAdapter;
    //已选分类
    private ArrayList<ClassItem> mSelectedItems;
    //未选分类
    private ArrayList<ClassItem> mUnSelectedItems;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gene);

        // Binding comes first because initializeView uses the bound views. The adapters are
        // created before initData so they exist when the presenter answers through updateAllGene,
        // and initEvent attaches listeners to those same adapters.
        ButterKnife.bind(this);
        initializeView();
        initData();
        initEvent();
    }

    private void initializeView() {
        mTitleRightEdit.setText(mIsEditMode ? "完成" : "编辑");
        mRecyclerViewTop.setLayoutManager(new GridLayoutManager(this, SPAN_COUNT));
        mRecyclerViewBottom.setLayoutManager(new GridLayoutManager(this, SPAN_COUNT));
        mTopAdapter = new GeneTopAdapter();
        mBottomAdapter = new GeneBottomAdapter();
        mRecyclerViewTop.setAdapter(mTopAdapter);
        mRecyclerViewBottom.setAdapter(mBottomAdapter);
    }

    private void initData() {
        //用于记录布局类型，以决定页面刷新范围
        mSelectedType = getIntent().getIntExtra(TYPE_SELECTED,-1);
        mGenePresenter = new GenePresenter(this);
        // A missing extra gives -1, which is not TYPE_MAGAZINE, so the audio categories are
        // requested.
        if(mSelectedType == TYPE_MAGAZINE){
            mGenePresenter.getMagazineClass();
        }else{
            mGenePresenter.getAudioClass();
        }
    }

    private void initEvent() {

        mTopAdapter.setOnTopItemClickListener(new GeneTopAdapter.OnGeneTopItemClickListener() {
            @Override
            public void geneTopItemClick(ClassItem classItem) {
                //点击上部分分类时,将该分类添加到底部，并从顶部移除
                mSelectedItems.remove(classItem);
                // The item just removed from the top list goes to the head of the bottom list, and
                // both adapters refresh in full because both lists changed.
                mUnSelectedItems.add(0, classItem);
                mTopAdapter.setEditMode(mIsEditMode);
                mTopAdapter.notifyDataSetChanged();
                mBottomAdapter.notifyDataSetChanged();
            }
        });

        mBottomAdapter.setOnBottomItemClickListener(new GeneBottomAdapter.OnGeneBottomItemClickListener() {
            @Override
            public void geneBottomItemClick(ClassItem classItem) {
                //点击下部分分类时，将该分类添加到顶部
                mSelectedItems.add(classItem);
                // The tapped item was appended to the end of the top list, after the pinned item
                // and any items already chosen.
                mUnSelectedItems.remove(classItem);
                mTopAdapter.notifyDataSetChanged();
                mBottomAdapter.notifyDataSetChanged();
            }
        });

        // Drag handling for the top grid only, since it is attached to mRecyclerViewTop at the end
        // of initEvent. Swiping is switched off, and a drag starts from the long-click listener
        // rather than from the default long press.
        final ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                int dragFlags;
                int swipeFlags;
                // The top grid uses a GridLayoutManager, so it takes this branch and items can be
                // dragged in all four directions; the vertical-only branch covers other layouts.
                if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                    // flag如果值是0，相当于这个功能关闭
                    //拖动标识
                    dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;

                    //侧滑删除标识
                    swipeFlags = 0;
                    return makeMovementFlags(dragFlags, swipeFlags);
                } else {
                    //拖动标识
                    dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;

                    //侧滑删除标识
                    swipeFlags = 0;
                    return makeMovementFlags(dragFlags, swipeFlags);
                }
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                int fromPosition = viewHolder.getAdapterPosition();
                int toPosition = target.getAdapterPosition();

                //第0项固定，不能被替换
                if (toPosition != 0) {
                    // Adjacent swaps shift the dragged item one step at a time so the data order
                    // matches notifyItemMoved. For example, moving from 2 to 5 swaps (2,3), (3,4),
                    // (4,5), leaving the item at 5 and the items that were at 3 to 5 each one
                    // place earlier.
                    if (fromPosition < toPosition) {
                        int i;
                        for (i = fromPosition; i < toPosition; i++) {
                            //实际数据交换
                            Collections.swap(mSelectedItems, i, i + 1);
                        }
                    } else {
                        int i;
                        for (i = fromPosition; i > toPosition; i--) {
                            Collections.swap(mSelectedItems, i, i - 1);
                        }
                    }
                    mTopAdapter.notifyItemMoved(fromPosition, toPosition);
                }
                return true;
            }

            @Override
            public boolean isLongPressDragEnabled() {
                //false：不通过默认长按拖动，由长按监听手动开始拖动
                return false;
            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                super.onSelectedChanged(viewHolder, actionState);
                switch (actionState) {
                    case ItemTouchHelper.ACTION_STATE_IDLE://空闲状态
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

            }


        });

        mTopAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                //0不能编辑
                if (position != 0) {
                    // Together with the toPosition check in onMove, refusing to start a drag at
                    // position 0 keeps the pinned item first.
                    itemTouchHelper.startDrag(mRecyclerViewTop.findViewHolderForAdapterPosition(position));
                }
                return true;
            }
        });
        itemTouchHelper.attachToRecyclerView(mRecyclerViewTop);
    }

    /**
     * 返回选择的基因分类
     * 要跳过第一个
     */
    private void getClassString() {
        boolean isFirst = true;
        StringBuilder stringBuilder = new StringBuilder();
        // Example: a selected list of [pinned, item with id 5, item with id 9] yields "5,9"; a
        // list holding only the pinned item, or a null list, yields the empty string.
        if (mSelectedItems != null && mSelectedItems.size() > 1) {
            for (int i = 1; i < mSelectedItems.size(); i++) {
                ClassItem item = mSelectedItems.get(i);
                String classId = item.getClassId();
                if (isFirst) {
                    stringBuilder.append(classId);
                    isFirst = false;
                } else {
                    stringBuilder.append(",").append(classId);
                }
            }
        } else {
            stringBuilder.append("");
        }
        classString = stringBuilder.toString();
        Log.i(TAG, "saveOrUpdateGene: " + classString);
    }

    /**
     * Runs only outside edit mode, and only once the classes have loaded (else the saved choice
     * stays). The presenter always receives both sections: the edited one from classString and the
     * other as last stored, so only the current section changes.
     */
    private void saveOrUpdateGene() {
        if (!mIsEditMode && mSelectedItems != null) {
            getClassString();
            GeneSharedPreferences geneSharedPreferences = new GeneSharedPreferences(this);
            if (mSelectedType == TYPE_MAGAZINE) {
                String selectedAudioClass = geneSharedPreferences.loadSelectedAudioClass();
                //覆盖上次保存的结果
                mGenePresenter.doUserChooseClass(classString, selectedAudioClass);
                //杂志部分和听书部分应该各自管理其内容
                new GeneSharedPreferences(App.getContext()).saveSelectedMagazineClass(classString);
            } else {
                String selectedMagazineClass = geneSharedPreferences.loadSelectedMagazineClass();
                //覆盖上次保存的结果
                mGenePresenter.doUserChooseClass(selectedMagazineClass, classString);
                //杂志部分和听书部分应该各自管理其内容
                new GeneSharedPreferences(App.getContext()).saveSelectedAudioClass(classString);
            }
        }
    }

    @OnClick({R.id.title_right_edit, R.id.magazine_picker_exit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_right_edit:
                updateEditMode();
                break;
            case R.id.magazine_picker_exit:
                // The exit view goes through the same method as the system back press, so it also
                // saves and broadcasts.
                onBackPressedSupport();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        saveOrUpdateGene();
        //退出图谱，发送消息
        Intent intent = new Intent("personGensChange");
        // Receivers of the personGensChange broadcast read classChangeType to tell whether
        // magazine or listen-book categories were edited; it is sent even when saveOrUpdateGene
        // skipped saving.
        intent.putExtra("classChangeType", mSelectedType);
        sendBroadcast(intent);
    }

    private void updateEditMode() {
        // Leaving edit mode only updates the label and the adapters; the list is saved later, on
        // back, not here.
        mIsEditMode = !mIsEditMode;
        mTitleRightEdit.setText(mIsEditMode ? "完成" : "编辑");
        mTopAdapter.setEditMode(mIsEditMode);
        mBottomAdapter.setEditMode(mIsEditMode);
    }


    //需要外部刷新调用
    @Override
    public void updateAllGene(ArrayList<ClassItem> resultItems) {
        GeneSharedPreferences geneSharedPreferences = new GeneSharedPreferences(this);
        String[] selectedClassIds;
        String selectedClasses;
        //初始化已选为空的，未选为所有
        mSelectedItems = new ArrayList<>();
        // Both lists are rebuilt from scratch on each call, so a later call replaces the old
        // lists, and the adapters receive the new list objects at the end.
        mUnSelectedItems = new ArrayList<>();

        //通过mSelectedType判断，添加一个固定的item
        if (mSelectedType == TYPE_MAGAZINE) {
            ClassItem firstItem = new ClassItem(TYPE_MAGAZINE, ID_FIXED_MAGAZINE, "五星名刊");
            firstItem.setSelected(true);
            mSelectedItems.add(firstItem);
            selectedClasses = geneSharedPreferences.loadSelectedMagazineClass();
            Log.i(TAG, "selectedMagazineClass: " + selectedClasses);
            // Splitting on "," turns a stored "5,9" into the ids "5" and "9".
            selectedClassIds = selectedClasses.split(",");
        } else {
            ClassItem firstItem = new ClassItem(TYPE_LISTEN_BOOK, "", "重磅推荐");
            firstItem.setSelected(true);
            mSelectedItems.add(firstItem);
            selectedClasses = geneSharedPreferences.loadSelectedAudioClass();
            Log.i(TAG, "selectedAudioClass: " + selectedClasses);
            selectedClassIds = selectedClasses.split(",");
        }

        //遍历保存好的分类id字符串数组，
        for (String classId : selectedClassIds) {
            // The outer loop runs over the stored ids, so the top list follows the saved order
            // rather than the server order. Each result item whose id matches is marked selected
            // and appended. A stored id that is repeated adds its item once per repetition.
            for (int j = 0; j < resultItems.size(); j++) {
                ClassItem item = resultItems.get(j);
                //如果分类相同，则将true传入分类对象,将该分类对象取出
                if (classId.equals(item.getClassId())) {
                    item.setSelected(true);
                    mSelectedItems.add(item);
                }
            }
        }

        // Result items not marked in the loop above go to the bottom list in the order the
        // presenter delivered them.
        for (ClassItem item : resultItems) {
            if (!item.getSelected()) {
                item.setSelected(false);
                mUnSelectedItems.add(item);
            }
        }
        mTopAdapter.setNewData(mSelectedItems);
        mBottomAdapter.setNewData(mUnSelectedItems);
    }

    @Override
    public void updateGeneSuccess() {

    }
}
