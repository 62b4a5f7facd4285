/*
 * Binds one device inspection record: the check type's dictionary title, intactness percentage,
 * check time and inspector, plus a report link that opens the PDF report. The link's listener
 * reads the activity supplied through setActivity at click time, so that setter must run before
 * any report is tapped.
 */
package com.cyvebex.wrjtrainingexamination.navigator.teacher.adapter;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvebex.config.HttpHostConfig;
import com.cyvebex.lib_base.base.BaseActivity;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.ConstUser;
import com.cyvebex.wrjtrainingexamination.data.entry.teacher.DeviceCheckVO;
import com.cyvebex.wrjtrainingexamination.navigator.index.ShowPDFActivity;
import com.cyvebex.wrjtrainingexamination.util.DictUtils;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;

public class DeviceCheckHistoryAdapter extends BaseQuickAdapter<DeviceCheckVO, BaseViewHolder> {


    public DeviceCheckHistoryAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceCheckVO data) {
        // The numeric check-type value is turned into display text by a dictionary lookup under
        // CHECK_TYPE_CODE.
        String checkTypeTitle = DictUtils.getDictTitle(ConstUser.CHECK_TYPE_CODE, data.getDeviceCheckTypeVal());
        helper.setText(R.id.deviceName, checkTypeTitle);
        helper.setText(R.id.intactEvaluation, "完好评估：" + data.getIntactEvaluation() + "%");
        helper.setText(R.id.checkTime, "检测时间：" + data.getCheckTime());
        helper.setText(R.id.checkName, "检测人：" + data.getCheckName());

        // An empty report name shows a grey "-", and this bind clears any click handler.
        if(StringUtils.isEmpty(data.getCheckReportName())){
            // Rows are recycled, so without this a listener left from an earlier row that had a
            // report would still open that row's PDF.
            helper.getView(R.id.checkReportName).setOnClickListener(null);
            helper.getView(R.id.checkReportName).setClickable(false);
            helper.setTextColor(R.id.checkReportName, ColorUtils.getColor(R.color.gary_666666));
            helper.setText(R.id.checkReportName,"-");
        }else{
            helper.setTextColor(R.id.checkReportName,ColorUtils.getColor(R.color.blue_text));
            helper.setText(R.id.checkReportName,data.getCheckReportName());
            // Setting a listener makes the view clickable again after the empty branch turned that
            // off on a recycled row.
            helper.getView(R.id.checkReportName).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String pdfUrl = data.getCheckReport();
                    Intent intent = new Intent(activity, ShowPDFActivity.class);
                    intent.putExtra("pdf", "检测报告");
                    // The stored report path is appended to the file host to form the full
                    // address. The fixed 'pdf' extra carries the title.
                    intent.putExtra("pdfAddress", HttpHostConfig.HOST_FILE + pdfUrl);
                    activity.startActivity(intent);
                }
            });
        }
    }

    private BaseActivity activity;
    public void setActivity(BaseActivity activity) {
        this.activity = activity;
    }
}
