/*
 * Shows an expandable FAQ list in which level-0 rows are questions and level-1 rows are their
 * answers, each with its own layout. Tapping a question collapses or expands its answers through
 * the base adapter, and the arrow icon follows the question's expanded flag.
 */
package com.renvavik.shopcart.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renvavik.shopcart.R;
import com.renvavik.shopcart.bean.AnswerBean;
import com.renvavik.shopcart.bean.QuestionBean;

import java.util.List;

public class HelpAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;

    public HelpAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.item_question);
        addItemType(TYPE_LEVEL_1, R.layout.item_answer);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // The view type comes from the item's own type, so level-0 items must be QuestionBean and
        // level-1 items AnswerBean, or the casts below throw.
        int viewType = helper.getItemViewType();
        switch (viewType) {
            case TYPE_LEVEL_0:
                QuestionBean question = (QuestionBean) item;
                helper.setImageResource(R.id.iv_right, question.isExpanded() ?
                                R.drawable.help_up : R.drawable.help_down)
                        .setText(R.id.tv_name, question.getProblem());
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time rather than bind time, because
                        // expanding or collapsing earlier rows shifts it.
                        int pos = helper.getAdapterPosition();
                        if (question.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                    }
                });
                break;
            case TYPE_LEVEL_1:
                AnswerBean answer = (AnswerBean) item;
                helper.setText(R.id.tv_answer, answer.getAnswer());
                break;
        }
    }
}
