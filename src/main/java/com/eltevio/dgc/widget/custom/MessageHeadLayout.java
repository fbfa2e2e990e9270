/*
 * Builds a vertical head with two tappable lines, reply then praise, each holding a label and a
 * dot whose visibility follows the unread counts in UserPrefs. The constructor sets the dots once,
 * and owners call updateRedDots again when the counts change. A tap opens MessageDynamicActivity
 * and passes the tapped line's label text as the "from" extra, which is how that screen learns
 * which list to show.
 */
package com.eltevio.dgc.widget.custom;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltevio.dgc.activity.MessageDynamicActivity;
import com.eltevio.dgc.util.pref.UserPrefs;

import ibuger.jcwkejilianmeng.R;

/**
 * 信息列表的头部：回复和赞两行，有未读时显示红点
 */
public class MessageHeadLayout extends LinearLayout implements View.OnClickListener {

    private final TextView replyDot;
    private final TextView praiseDot;

    public MessageHeadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        replyDot = addLine(context, R.string.xn_reply);
        praiseDot = addLine(context, R.string.xn_praise);
        updateRedDots();
    }

    /**
     * Adds one horizontal line to this layout and returns its dot, so each line has its label at
     * child index 0 and its dot at index 1, which the tests rely on.
     */
    private TextView addLine(Context context, int textId) {
        LinearLayout line = new LinearLayout(context);
        line.setPadding(32, 24, 32, 24);
        TextView text = new TextView(context);
        text.setText(textId);
        line.addView(text);
        TextView dot = new TextView(context);
        dot.setText("●");
        dot.setTextColor(getResources().getColor(R.color.dot));
        line.addView(dot);
        // The tag is the resolved label string, for example the praise line's label, and onClick
        // passes it on unchanged.
        line.setTag(context.getString(textId));
        line.setOnClickListener(this);
        addView(line);
        return dot;
    }

    /**
     * 按保存的未读数量显示红点
     */
    public void updateRedDots() {
        // A count of zero or below hides the dot, and GONE also removes the space it took in the
        // line.
        replyDot.setVisibility(UserPrefs.getInstance().getReplyCount() > 0 ? VISIBLE : GONE);
        praiseDot.setVisibility(UserPrefs.getInstance().getPraiseCount() > 0 ? VISIBLE : GONE);
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(getContext(), MessageDynamicActivity.class);
        // The cast holds because addLine gives every line that uses this listener a String tag.
        intent.putExtra("from", (String) v.getTag());
        getContext().startActivity(intent);
    }
}
