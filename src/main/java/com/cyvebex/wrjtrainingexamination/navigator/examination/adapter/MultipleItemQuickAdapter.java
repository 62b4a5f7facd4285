/*
 * Renders an exam answer sheet as a list of section headers and grids of numbered buttons, one
 * button per question, that let the user jump to a question's page. Header items get a section
 * title from their type. Content items get a FlowRadioGroup filled with buttons whose ids are
 * zero-based page indexes into the ViewPager2. Every button is also stored, keyed by question id,
 * in a static map that each constructor clears, so setOldRadioStatus can mark previously answered
 * questions as selected during later binds. Tapping a button moves the pager and slides the answer
 * card down out of view.
 */
package com.cyvebex.wrjtrainingexamination.navigator.examination.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyvebex.wrjtrainingexamination.R;
import com.cyvebex.wrjtrainingexamination.data.entry.examination.ChapterQuestionData;
import com.cyvebex.wrjtrainingexamination.navigator.examination.AnswerActivity;
import com.cyvebex.wrjtrainingexamination.util.AnimalUtils;
import com.cyvebex.wrjtrainingexamination.util.StringUtils;
import com.cyvebex.wrjtrainingexamination.widget.FlowRadioGroup;
import com.orhanobut.logger.Logger;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MultipleItemQuickAdapter extends BaseMultiItemQuickAdapter<AnswerSheetItem, BaseViewHolder> {
	private Activity app;
	/**
	 * 卡片
	 */
	private ViewPager2 viewpager;

	/**
	 * The map is static, so constructing a second adapter clears the buttons registered by the
	 * first.
	 */
	public static Map<String, RadioButton> radioButtons = new HashMap<>();
	private LinearLayout answerCardLl;
	private RelativeLayout answerCardBg;
	String numberStr = "一";
	private List<ChapterQuestionData.ExamQuestionsListDTO> oldQuestions;


	public MultipleItemQuickAdapter(Context context, List<AnswerSheetItem> data,
									ViewPager2 viewPager2, LinearLayout answerCardLl, RelativeLayout answerCardBg,
									Activity app, List<ChapterQuestionData.ExamQuestionsListDTO> examQuestionsList) {
		super(data);
		this.app = app;
		this.viewpager = viewPager2;
		this.answerCardLl = answerCardLl;
		this.answerCardBg = answerCardBg;
		addItemType(AnswerSheetItem.HEAD, R.layout.answer_sheet_item_head);
		addItemType(AnswerSheetItem.CONTENT, R.layout.answer_sheet_item_content);
		radioButtons.clear();
	}

	/**
	 * Only stores the list. Buttons are marked when content items are next bound, not immediately.
	 */
	public void setOldRadioStatus(List<ChapterQuestionData.ExamQuestionsListDTO> oldQuestions) {
		this.oldQuestions = oldQuestions;
	}


	/**
	 * 填充界面
	 */
	@Override
	protected void convert(BaseViewHolder holder, AnswerSheetItem item) {
		switch (getItemViewType(getItemPosition(item))) {
			case AnswerSheetItem.HEAD:
				initHead(holder, item);
				break;
			case AnswerSheetItem.CONTENT:
				initContent(holder, item);
				// 将已作答的题目标记为选中
				try {
					if (oldQuestions != null) {
						// Each content bind walks every previously answered question, not only
						// those in this item. Any exception, such as a question id with no button
						// in the map yet, ends the marking silently.
						for (ChapterQuestionData.ExamQuestionsListDTO question : oldQuestions) {
							if (!StringUtils.isEmpty(question.getAnswer())) {
								radioButtons.get(question.getId()).setSelected(true);
							}
						}
					}
				} catch (Exception e) {

				}
				break;
			default:
				break;
		}
	}

	/**
	 * 设置标题
	 *
	 * @param holder 信息
	 */
	private void initHead(BaseViewHolder holder, AnswerSheetItem item) {
		// Type 0 leaves the header title as inflated. Types 1, 2 and 3 map to single-choice,
		// multiple-choice and true/false titles, and any other value shows an unknown label.
		if (item.getType() == 0) {
			return;
		}
		switch (item.getType()) {
			case 1:
				holder.setText(R.id.title, "单选题");
				break;
			case 2:
				holder.setText(R.id.title, "多选题");
				break;
			case 3:
				holder.setText(R.id.title, "判断题");
				break;
			default:
				holder.setText(R.id.title, "未知");
				break;
		}
	}

	/**
	 * 初始化答题卡
	 */
	private void initContent(BaseViewHolder baseViewHolder, AnswerSheetItem item) {
		FlowRadioGroup flowRadioGroup = baseViewHolder.getView(R.id.card_rg);

		//先清空旧按钮，避免重复添加
		flowRadioGroup.removeAllViews();

		List<ChapterQuestionData.ExamQuestionsListDTO> questionsDTOList = item.getData();

		int size = questionsDTOList.size();

		for (int i = 0; i < size; i++) {
			ChapterQuestionData.ExamQuestionsListDTO dto = questionsDTOList.get(i);

			Integer order = dto.getQuestionNumber();
			// Falls back to questionOrder. If both are null, unboxing into questionNumber throws.
			if (order == null) {
				order = Integer.valueOf(dto.getQuestionOrder());
			}
			int questionNumber = order;
			// The button id is the question number minus one, so tapping question 5 opens pager
			// page 4.
			RadioButton radioButton = newRadioButton(getContext(), questionNumber + "", order - 1);
			// A later bind of the same question id overwrites the earlier button in the map.
			radioButtons.put(dto.getId(), radioButton);
			Logger.e("radioButtons添加数据=" + radioButtons.size());
			flowRadioGroup.addView(radioButton);
		}

		// 计算问题占屏幕的高度  问题总数除以4结果向上取整得到占用多少行
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) flowRadioGroup.getLayoutParams();
		BigDecimal itemNum = new BigDecimal(String.valueOf(questionsDTOList.size()));
		BigDecimal heightNum = new BigDecimal(4);
		// 向上取整
		BigDecimal v = itemNum.divide(heightNum).setScale(0, 0);
		int marginRadioButton = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15.0f, app.getResources().getDisplayMetrics());
		int heightRadioButton = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60.0F, app.getResources().getDisplayMetrics());
		// 设置answer_sheet_item动态高度
		int newHeight = (heightRadioButton + marginRadioButton) * v.intValue();
		// The height is written into the group's existing layout params object.
		params.height = newHeight;
	}

	// 新建单选按钮
	public RadioButton newRadioButton(Context context, String text, int id) {
		float scale = context.getResources().getDisplayMetrics().density;
		RadioButton radioButton = new RadioButton(context);
		// The transparent button drawable hides the radio circle, leaving the background drawable
		// to show the checked state.
		radioButton.setButtonDrawable(android.R.color.transparent);
		radioButton.setId(id);
		radioButton.setBackgroundResource(R.drawable.radiobutton_background);
		int textColorRes = R.drawable.radiobutton_textcolor;
		ColorStateList textColors = getContext().getResources()
				.getColorStateList(textColorRes);
		radioButton.setTextColor(textColors);
		radioButton.setText(text);
		radioButton.setTextSize(20);
		radioButton.setGravity(Gravity.CENTER);
		int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12.f, app.getResources().getDisplayMetrics());
		radioButton.setPadding(padding, padding, padding, padding);
		// 单选按钮属性
		int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60.f, app.getResources().getDisplayMetrics());
		// The button is a 60dp square with 12dp padding, and margins of 12dp on every side except
		// the bottom.
		RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(
				height,
				height
		);
		layoutParams.setMargins(padding, padding, padding, 0);
		radioButton.setLayoutParams(layoutParams);
		//设置单选监听事件
		radioButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The view id set above is the target page index.
				viewpager.setCurrentItem(view.getId());
				//点击现隐藏答题卡界面
				AnimalUtils.TranslateDown(answerCardLl, answerCardBg);

			}
		});

		return radioButton;
	}

	public void setActivity(AnswerActivity answerActivity) {

	}
}
