/*
 * Binds each license record into a list row showing its certificate-type title, its license number
 * and an issuing-body icon chosen from the title text.
 */
package com.cyvebex.wrjtrainingexamination.navigator.licensemanage.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.login.ApplyClassVO;
import com.cyvebex.wrjtrainingexamination.util.DictUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class LicenseListAdapter extends BaseQuickAdapter<ApplyClassVO, BaseViewHolder> {


    public LicenseListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplyClassVO item) {
      // The certificate type index is turned into a title with dictionary code 100009, the same
      // lookup LicenseAdapter uses for its display branch.
      String undertake_agency  = DictUtils.getDictTitle(100009,item.getCertificateType());
        helper.setText(R.id.title, undertake_agency);
        helper.setText(R.id.card_id, "执照编号：" + item.getLicenseNum());
        CircleImageView cimg = helper.getView(R.id.license_head_caac);
        // The checks run in the order 民航局, AOPA, ALPA, so a title containing several keeps the
        // first match. Any other title gets ettic_icon.
        if (undertake_agency.contains("民航局")) {
            cimg.setImageResource(R.mipmap.acca_icon);
        } else {
            if (undertake_agency.contains("AOPA")) {
                cimg.setImageResource(R.mipmap.aopa_icon);
            } else {
                if (undertake_agency.contains("ALPA")) {
                    cimg.setImageResource(R.mipmap.alpa_icon);
                } else {
                    cimg.setImageResource(R.mipmap.ettic_icon);
                }
            }
        }

    }


}
