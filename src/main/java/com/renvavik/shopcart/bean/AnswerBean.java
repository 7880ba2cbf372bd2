/*
 * Wraps one FAQ answer as the child row of a question in HelpAdapter's expandable list.
 */
package com.renvavik.shopcart.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renvavik.shopcart.adapter.HelpAdapter;

public class AnswerBean implements MultiItemEntity {
    private String answer;

    public AnswerBean(String answer) {
        this.answer = answer;
    }

    public String getAnswer() {
        return answer;
    }

    @Override
    public int getItemType() {
        // This item type tells HelpAdapter to draw the answer as a level-1 row.
        return HelpAdapter.TYPE_LEVEL_1;
    }
}
