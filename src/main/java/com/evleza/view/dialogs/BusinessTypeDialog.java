/*
 * Shows a list of business types in a half-height dialog and reports the tapped entry. The
 * constructor binds an adapter to the layout's RecyclerView and fills it with the given list. A
 * later setOnClick registers the receiver, and each tap hands that item to it before the dialog
 * cancels.
 */
package com.evleza.view.dialogs;

import android.content.Context;

import com.evleza.R;
import com.evleza.data.model.BusinessTypeData;
import com.evleza.databinding.DialogBusinessTypeBinding;
import com.evleza.view.adapter.BusinessTypeAdapter;
import com.evleza.view.base.BaseDialog;

import java.util.List;

public class BusinessTypeDialog extends BaseDialog<DialogBusinessTypeBinding> {
    private OnClick onClick;

    public void setOnClick(OnClick onClick) {
        this.onClick = onClick;
    }

    public BusinessTypeDialog(Context context, List<BusinessTypeData> types) {
        super(context);
        setWidthRatio(1.0f);
        setHeightRatio(0.5f);
        BusinessTypeAdapter adapter = new BusinessTypeAdapter(context);
        adapter.bindToRecyclerView(mBinding.recyclerView);
        adapter.setNewData(types);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Without a receiver, a tap does nothing and the dialog stays open.
            if (onClick != null) {
                BusinessTypeData data = (BusinessTypeData) adapter1.getItem(position);
                onClick.onClick(data);
                cancel();
            }
        });
    }

    @Override
    protected int initLayoutId() {
        return R.layout.dialog_business_type;
    }

    public interface OnClick {
        void onClick(BusinessTypeData data);
    }
}
