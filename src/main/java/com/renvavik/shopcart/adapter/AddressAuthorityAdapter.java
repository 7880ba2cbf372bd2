/*
 * Binds each AddressBean to one item_address_authority_list row. The row shows the name, the phone
 * number after StringUtils.hidePhone, and the full address, and it badges addresses whose status
 * is 1. Taps on content, ll_edit_address and right are passed to the hosting screen as child
 * clicks.
 */
package com.renvavik.shopcart.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvavik.commonlibrary.utils.StringUtils;
import com.renvavik.shopcart.R;
import com.renvavik.shopcart.bean.AddressBean;

import java.util.List;

public class AddressAuthorityAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {
    public AddressAuthorityAdapter( List<AddressBean> data) {
        super(R.layout.item_address_authority_list,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressBean item) {
        // Child clicks registered here reach the adapter's item-child click listener along with
        // the row position, so each bind must register them again.
        helper.addOnClickListener(R.id.content).addOnClickListener(R.id.ll_edit_address).addOnClickListener(R.id.right);
        // The full address joins receivingAddress and detailedAddress with no separator between
        // them.
        helper.setText(R.id.tv_name,item.getUserName()).
                setText(R.id.tv_phone, StringUtils.hidePhone(item.getMobile())).
                setText(R.id.tv_detailedAddress,item.getReceivingAddress()+item.getDetailedAddress());
        // INVISIBLE keeps tv_status's space, so rows stay aligned. Both branches set the
        // visibility, so a recycled row never keeps the previous badge.
        if(item.getStatus() == 1){
            helper.getView(R.id.tv_status).setVisibility(View.VISIBLE);
        }else{
            helper.getView(R.id.tv_status).setVisibility(View.INVISIBLE);
        }


    }
}
