/*
 * Passes the class list through the fragment arguments. initView then gives that one list object
 * to the adapter and to both click handlers, so the selection flags the taps set on the items are
 * what submit reads back. The listener must be set before submit is tapped, because it is called
 * without a check.
 */
package com.cyrano.Zxxxljkjy.read.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyrano.Zxxxljkjy.R;
import com.cyrano.Zxxxljkjy.base.BaseDialogFragment;
import com.cyrano.Zxxxljkjy.bean.read.info.MagazineClassItem;
import com.cyrano.Zxxxljkjy.read.adapter.MagazinePickerAdapter;

import java.io.Serializable;
import java.util.List;

/**
 * First-read class picker: taps toggle classes, submit hands the chosen class ids, comma-joined,
 * to the listener and closes.
 */
public class MagazinePickerFragment extends BaseDialogFragment {

    private static final String ARG_CLASSES = "classes";
    private OnSubmitClickListener mListener;

    public static MagazinePickerFragment newInstance(List<MagazineClassItem> classItems) {
        MagazinePickerFragment fragment = new MagazinePickerFragment();
        Bundle args = new Bundle();
        // The cast needs a list implementation that is Serializable, such as ArrayList; any other
        // list type throws ClassCastException here.
        args.putSerializable(ARG_CLASSES, (Serializable) classItems);
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnSubmitClickListener(OnSubmitClickListener listener) {
        mListener = listener;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_magazine_picker;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initView(View view) {
        // This same list object goes to the adapter below, so a flag changed in the tap handler is
        // what the next bind of that cell shows.
        final List<MagazineClassItem> items = (List<MagazineClassItem>) getArguments().getSerializable(ARG_CLASSES);
        RecyclerView list = view.findViewById(R.id.picker_list);
        list.setLayoutManager(new GridLayoutManager(getContext(), 3));
        MagazinePickerAdapter adapter = new MagazinePickerAdapter(items);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Flips the flag on the item itself and redraws only that cell; a second tap
                // clears it again.
                items.get(position).setSelected(!items.get(position).isSelected());
                adapter.notifyItemChanged(position);
            }
        });
        list.setAdapter(adapter);
        view.findViewById(R.id.picker_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collects the selected class ids in list order.
                StringBuilder classString = new StringBuilder();
                for (MagazineClassItem item : items) {
                    if (item.isSelected()) {
                        // Puts a comma only between ids. If a and c of a, b, c are selected, the
                        // result is "a,c"; if none is selected, the string stays empty.
                        classString.append(classString.length() > 0 ? "," : "").append(item.getClassId());
                    }
                }
                mListener.submitClick(classString.toString());
                // Closes only after the listener has returned.
                dismiss();
            }
        });
    }

    /** Full width, so that each class name shows whole. */
    @Override
    public void onStart() {
        super.onStart();
        // Must run after super.onStart, when the dialog and its window exist. The height still
        // wraps the grid and the button.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected boolean setBottom() {
        return false;
    }

    public interface OnSubmitClickListener {
        void submitClick(String classString);
    }
}
