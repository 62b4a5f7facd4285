/*
 * Pages through exam records in a Banner, one page per JSON object, so a candidate can confirm
 * name, ID, training content, exam content, times and place. type 0 shows the confirm/cancel row
 * and hides the close and pay buttons, and any other type does the reverse. Confirm hands the
 * record's examStudentId to the OnBtnCLick listener. Pay opens ContractPayActivity with that id
 * and closes the popup. Info error opens an InfoErrorPopup on top, passing it this popup and the
 * record.
 */
package com.cyvebex.wrjtrainingexamination.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.login.ContractPayActivity;
import com.cyvebex.wrjtrainingexamination.util.DictUtils;
import com.cyvebex.wrjtrainingexamination.util.SizeUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.indicator.CircleIndicator;

import java.util.List;

public class PeopleInfoPopup extends CenterPopupView {

    private List<JSONObject> list;
    private int type;

    /**
     * list must not be null, because onCreate reads its size and feeds it to the adapter; the
     * context must be an Activity.
     */
    public PeopleInfoPopup(Context context, List<JSONObject> list, int type) {
        super(context);
        app = (Activity) context;
        // Keeps a reference to the outer popup so the anonymous click handlers can pass it to
        // InfoErrorPopup.
        peopleInfoPopup = this;
        this.list = list;
        this.type = type;
    }

    Activity app;
    private PeopleInfoPopup peopleInfoPopup;

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_people_info_viewpager;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        Banner banner = findViewById(R.id.banner);
        banner.setAdapter(new BannerAdapter<JSONObject, ViewPagerHolder>(list) {
            @Override
            public ViewPagerHolder onCreateHolder(ViewGroup parent, int viewType) {
                return new ViewPagerHolder((LayoutInflater.from(parent.getContext())).inflate(R.layout.xpopup_people_info, parent, false));
            }

            @Override
            public void onBindView(ViewPagerHolder holder, JSONObject data, int position, int size) {
                // The page counter is position + 1 over the list size, so the first of three
                // records reads (1/3).
                holder.titleTv.setText("考试信息确认(" + (position + 1) + "/" + list.size() + ")");
                holder.name.setText(data.getString("userName"));
                holder.id_card.setText(data.getString("idCard"));
                // The int code is turned into display text through DictUtils dictionary 100004.
                // fastjson's getIntValue gives 0 when the key is missing.
                holder.trainingContent.setText(DictUtils.getDictTitle(100004, data.getIntValue("trainingContent")));
                holder.examContent.setText(data.getString("examContent"));
                holder.operateTime.setText(data.getString("operateTime"));
                holder.theoreticalTime.setText(data.getString("theoreticalTime"));
                holder.examPlace.setText(data.getString("examPlace"));

                // 信息错误了
                holder.infoErrorBtn.setOnClickListener(v -> {
                    InfoErrorPopup infoErrorPopup = new InfoErrorPopup(app, peopleInfoPopup, data);
                    // Tapping outside does not close the error popup, which opens on top of this
                    // one without dismissing it.
                    new XPopup.Builder(app).dismissOnTouchOutside(false).asCustom(infoErrorPopup).show();
                });

                holder.subMit.setOnClickListener(v -> {
                    if (onBtnCLick != null) {
                        // Sends page 1, an empty cause and the record's examStudentId. The popup
                        // stays open, so closing it is left to the listener.
                        onBtnCLick.enter(1, "", data.getString("examStudentId"));
                    }
                });

                holder.payBtn.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(app, ContractPayActivity.class);
                        intent.putExtra("examStuId", data.getString("examStudentId"));
                        app.startActivity(intent);
                        // The popup closes after the pay screen is started.
                        dismiss();
                    }
                });
                holder.close_iv.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        smartDismiss();
                    }
                });
                // type only switches which controls are visible; all handlers are attached on
                // every page either way.
                if (type == 0) {
                    holder.cancelSubMitLL.setVisibility(View.VISIBLE);
                    holder.close_iv.setVisibility(View.GONE);
                    holder.payBtn.setVisibility(View.GONE);
                } else {
                    holder.cancelSubMitLL.setVisibility(View.GONE);
                    holder.close_iv.setVisibility(View.VISIBLE);
                    holder.payBtn.setVisibility(View.VISIBLE);
                }

            }
        });
        // Auto-looping is off, so pages change only when the user swipes.
        banner.isAutoLoop(false);
        // An indicator is added only when there is more than one page. The colours are opaque ARGB
        // values: blue for the selected dot and grey for the rest.
        if (list.size() > 1) {
            // 设置指示器
            banner.setIndicator(new CircleIndicator(app));
            banner.setIndicatorSelectedColor(0xFF0000FF);
            banner.setIndicatorNormalColor(0xFF888888);
        }
    }

    /**
     * Looks up each page's views once when the page is created, so binding a record only sets
     * text, listeners and visibility.
     */
    class ViewPagerHolder extends RecyclerView.ViewHolder {
        private TextView titleTv;
        private TextView name;
        private ImageView close_iv;
        private TextView id_card;
        private TextView trainingContent;
        private TextView examContent;
        private TextView operateTime;
        private TextView theoreticalTime;
        private TextView examPlace;
        private Button infoErrorBtn;
        private TextView subMit;
        private LinearLayout cancelSubMitLL;
        private TextView payBtn;

        public ViewPagerHolder(@NonNull View itemView) {
            super(itemView);
            titleTv = itemView.findViewById(R.id.title);
            name = itemView.findViewById(R.id.name);
            close_iv = itemView.findViewById(R.id.close_iv);
            id_card = itemView.findViewById(R.id.id_card);
            trainingContent = itemView.findViewById(R.id.trainingContent);
            examContent = itemView.findViewById(R.id.examContent);
            operateTime = itemView.findViewById(R.id.operateTime);
            theoreticalTime = itemView.findViewById(R.id.theoreticalTime);
            examPlace = itemView.findViewById(R.id.examPlace);
            infoErrorBtn = itemView.findViewById(R.id.info_error_btn);
            subMit = itemView.findViewById(R.id.sub_mit_2);
            cancelSubMitLL = itemView.findViewById(R.id.char_enter_ll);
            payBtn = itemView.findViewById(R.id.pay_btn);
        }
    }


    /**
     * Receives the confirm action. It stays null until setOnBtnCLick is called, and confirm taps
     * are ignored until then.
     */
    private OnBtnCLick onBtnCLick;

    public void setOnBtnCLick(OnBtnCLick onBtnCLick) {
        this.onBtnCLick = onBtnCLick;
    }

    public interface OnBtnCLick {
        /**
         * Called with the page, a cause and the exam student id. In this file page is always 1 and
         * cause is empty.
         */
        void enter(int page, String cause, String stuId);

        void errorMessage();
    }

    @Override
    protected int getPopupWidth() {
        return 0;
    }

    @Override
    protected int getMaxWidth() {
        // The popup is capped at 350 dp wide, converted to pixels for the device density.
        return SizeUtils.dp2px(getContext(), 350);
    }

    @Override
    protected int getPopupHeight() {
        return 0;
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    protected PopupAnimator getPopupAnimator() {
        return super.getPopupAnimator();
    }
}
