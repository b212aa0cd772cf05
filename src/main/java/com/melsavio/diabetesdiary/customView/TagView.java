/*
 * Lays out tag chips by hand inside a RelativeLayout. drawTags measures each chip's text and
 * places it either right of the previous chip or on a new row below, using the children's ids 1, 2
 * and so on as anchors. Nothing is drawn until the first global layout sets mInitialized, and
 * wrapping depends on mWidth, which onMeasure and onSizeChanged keep current. After that, onDraw,
 * addTags, addTag and remove each rebuild all children from mTags. Taps go to the single
 * OnTagClickListener with the tag and its index.
 */
package com.melsavio.diabetesdiary.customView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsavio.diabetesdiary.R;
import com.melsavio.diabetesdiary.model.Tags;
import com.melsavio.diabetesdiary.utills.AppConstants;
import com.melsavio.diabetesdiary.utills.Constants;

import java.util.ArrayList;

/**
 * The Tags twin of MedicationView: tags as coloured chips in wrapping rows. In delete mode each
 * chip gets a × button and an "Add tag" chip is appended.
 */
public class TagView extends RelativeLayout {
    /**
     * While this is false, drawTags returns at once, so tags added before the first layout appear
     * only when that layout happens.
     */
    private boolean mInitialized = false;

    /**
     * These dp defaults are converted to px in initialize, so all the margins and paddings below
     * hold px after that.
     */
    private int tagMargin = 5; // dp
    private int textPaddingLeft = 5; // dp
    private int textPaddingRight = 5; // dp
    private int textPaddingBottom = 5; // dp
    private int textPaddingTop = 5; // dp
    /**
     * This is in sp; it is applied with COMPLEX_UNIT_SP.
     */
    float textSize = Constants.DEFAULT_TAG_TEXT_SIZE;

    private int lineMargin = 5; // dp

    private ArrayList<Tags> mTags;
    /**
     * The row width in px used by the wrap test. It is 0 until the first measure or size change.
     */
    private int mWidth;
    private LayoutInflater mInflater;
    private OnTagClickListener mClickListener;

    /**
     * Starts true, so the × buttons and the Add chip show until setIsDeleted(false) and a redraw.
     */
    private boolean isDeleted = true;

    public TagView(Context context, AttributeSet attributeset) {
        super(context, attributeset);
        mTags = new ArrayList<Tags>();
        initialize(context, attributeset, 0);
    }

    /**
     * Rebuilds every child from mTags, as MedicationView.drawTags does.
     */
    private void drawTags() {
        if (!mInitialized) {
            return;
        }

        removeAllViews();

        // This is the running width of the current row; it starts at the view's own horizontal
        // padding.
        float fStringEnd = getPaddingLeft() + getPaddingRight();
        // nMinVawID is the first chip of the current row and is the BELOW anchor for the next row;
        // nMaxVawID is the ALIGN_TOP anchor for chips on this row.
        int nMinVawID = 1;
        int nMaxVawID = 1;

        TextView itemTagTv = null;
        TextView itemTagTvDel = null;
        Tags previousTag = null;

        int i = 1;
        for (final Tags tag : mTags) {
            final int position = i - 1;
            View lay = mInflater.inflate(R.layout.tagview_item, null);
            // Each id equals position + 1, which lets the RIGHT_OF, ALIGN_TOP and BELOW rules
            // point at earlier chips.
            lay.setId(i);
            lay.setBackground(getSelector(tag));

            itemTagTv = (TextView) lay.findViewById(R.id.tv_tag_item_contain);
            itemTagTv.setText(tag.getTagName());
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) itemTagTv.getLayoutParams();
            // The text padding is applied as margins on the TextView, so the chip's coloured
            // background also covers it.
            param.setMargins(textPaddingLeft, textPaddingTop, textPaddingRight, textPaddingBottom);
            itemTagTv.setLayoutParams(param);
            itemTagTv.setTextColor(Constants.DEFAULT_TAG_TEXT_COLOR);
            itemTagTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            // This estimates the chip's width from the measured text plus both paddings. For
            // example, 60px of text with 5px on each side counts as 70px.
            float fItemWidth = itemTagTv.getPaint().measureText(tag.getTagName()) + textPaddingLeft
                    + textPaddingRight;
            lay.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (mClickListener != null) {
                        mClickListener.onTagClick(tag, position);
                    }
                }
            });
            // Returning true consumes the long press, so it does not also fire the click listener.
            lay.setOnLongClickListener(new OnLongClickListener() {

                @Override
                public boolean onLongClick(View v) {
                    return true;
                }
            });

            itemTagTvDel = (TextView) lay.findViewById(R.id.tv_tag_item_delete);
            if (isDeleted) {
                itemTagTvDel.setVisibility(View.VISIBLE);
                itemTagTvDel.setText(Constants.DEFAULT_TAG_DELETE_ICON);
                int padding_delete = AppConstants.dipToPx(getContext(), 2);
                itemTagTvDel.setPadding(padding_delete, textPaddingTop, padding_delete + textPaddingRight, textPaddingBottom);
                itemTagTvDel.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                itemTagTvDel.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mClickListener != null) {
                            mClickListener.onTagDeleted(TagView.this, tag, position);
                        }
                    }
                });
                // The × adds its glyph width plus both text paddings, so the wrap test counts the
                // wider chip.
                fItemWidth += itemTagTvDel.getPaint().measureText(Constants.DEFAULT_TAG_DELETE_ICON) + textPaddingLeft + textPaddingRight;
            } else itemTagTvDel.setVisibility(View.GONE);

            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);

            lp.bottomMargin = lineMargin;

            // A chip starts a new row when the row width so far, plus this chip, plus the
            // converted LAYOUT_WIDTH_OFFSET reaches mWidth. For example, with mWidth 300, 200px
            // used, a 90px chip and an offset of 20px, the total is 310, so the chip wraps. While
            // mWidth is 0, every chip wraps, one per row.
            if (mWidth <= fStringEnd + fItemWidth + AppConstants.dipToPx(getContext(), Constants.LAYOUT_WIDTH_OFFSET)) {
                // A wrapping chip with no chip before it has no row above, so it gets no BELOW
                // rule.
                if (previousTag != null) {
                    lp.addRule(RelativeLayout.BELOW, nMinVawID);
                }
                fStringEnd = getPaddingLeft() + getPaddingRight();
                nMinVawID = i;
                nMaxVawID = i;
                fStringEnd += fItemWidth;
            } else {
                lp.addRule(RelativeLayout.ALIGN_TOP, nMaxVawID);
                // The row's first chip (i == nMaxVawID) gets no RIGHT_OF rule and no margin; each
                // later chip sits tagMargin to the right of the one before.
                if (i != nMaxVawID) {
                    lp.addRule(RelativeLayout.RIGHT_OF, i - 1);
                    lp.leftMargin = tagMargin;
                    fStringEnd += tagMargin;
                }
                fStringEnd += fItemWidth;
            }

            addView(lay, lp);
            i++;
            previousTag = tag;
        }

        if (isDeleted) {
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);
            // nMaxVawID is still the first chip of the last row here, so the Add chip goes on its
            // own line below that row.
            lp.addRule(RelativeLayout.BELOW, nMaxVawID);
            View lay = mInflater.inflate(R.layout.tag_item_view, null);
            TextView textView = (TextView) lay.findViewById(R.id.addTag);
            textView.setText("Add tag");

            lay.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mClickListener != null) {
                        mClickListener.onTagAddClick();
                    }
                }
            });
            addView(lay, lp);
        }
    }

    /**
     * Controls both the × buttons and the trailing Add chip, from the next redraw on.
     */
    public void setIsDeleted(boolean isD) {
        isDeleted = isD;
    }

    /**
     * Replaces the chips with a copy of tags; null keeps the current list. Callers go on editing
     * their own list, so it must not be shared.
     */
    public void addTags(ArrayList<Tags> tags) {
        if (tags == null) return;
        mTags = new ArrayList<>(tags);
        drawTags();
    }

    /**
     * Appends the tag and redraws at once.
     */
    public void addTag(Tags tag) {
        // Before the first layout, drawTags returns at once, and the tag shows when that layout
        // arrives.
        mTags.add(tag);
        drawTags();
    }

    public void remove(int index) {
        // An index at or past the end is ignored; a negative index reaches ArrayList.remove, which
        // throws.
        if (index < mTags.size()) {
            mTags.remove(index);
            drawTags();
        }
    }

    /**
     * Clears data and views at once without rebuilding.
     */
    public void removeAll() {
        mTags.clear();
        // A later redraw rebuilds from the now-empty list, which adds the Add chip back while
        // isDeleted is true.
        this.removeAllViews();
    }

    /**
     * Only one listener is kept, so a later call replaces it; with null, taps do nothing because
     * of the null checks.
     */
    public void setOnTagClickListener(OnTagClickListener l) {
        mClickListener = l;
    }

    /**
     * Positions are indexes into this view's own copy of the tags as of the last redraw.
     */
    public interface OnTagClickListener {
        void onTagClick(Tags tag, int position);
        void onTagDeleted(TagView view, Tags tag, int position);
        void onTagAddClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each draw pass, once initialized, rebuilds every child from mTags.
        drawTags();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // This keeps the wrap width in step when the view is resized.
        mWidth = w;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Widths of zero or less are not stored, so such a pass keeps the last real width.
        if (getMeasuredWidth() <= 0) {
            return;
        }
        mWidth = getMeasuredWidth();
    }

    /**
     * Both states share the same colour and radius, so a press shows no visible change. The empty
     * state set goes last because StateListDrawable uses the first state that matches.
     */
    private Drawable getSelector(Tags tag) {
        StateListDrawable bg = new StateListDrawable();
        GradientDrawable gdNormal = new GradientDrawable();
        gdNormal.setColor(tag.getColor());
        gdNormal.setCornerRadius(Constants.DEFAULT_TAG_RADIUS);

        GradientDrawable gdPress = new GradientDrawable();
        gdPress.setColor(tag.getColor());
        gdPress.setCornerRadius(Constants.DEFAULT_TAG_RADIUS);

        bg.addState(new int[]{android.R.attr.state_pressed}, gdPress);
        bg.addState(new int[]{}, gdNormal);
        return bg;
    }

    /**
     * Drawing waits for the first global layout. Attributes fall back to dp defaults converted to
     * px.
     */
    private void initialize(Context context, AttributeSet attrs, int defStyle) {
        mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {
                        if (!mInitialized) {
                            mInitialized = true;
                            drawTags();
                            // Only the first layout draws, so the window need not keep the listener.
                            getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    }
                });

        // Values are read in px with getDimension, and the defaults are dp converted to px; the
        // int cast drops any fraction.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TagView, defStyle, defStyle);
        lineMargin = (int) a.getDimension(R.styleable.TagView_lineMargin, AppConstants.dipToPx(getContext(), lineMargin));
        tagMargin = (int) a.getDimension(R.styleable.TagView_tagMargin, AppConstants.dipToPx(getContext(), tagMargin));
        // Left and right fall back to the Constants defaults, not to the 5dp field values.
        textPaddingLeft = (int) a.getDimension(R.styleable.TagView_textPaddingLeft, AppConstants.dipToPx(getContext(), Constants.DEFAULT_TAG_TEXT_PADDING_LEFT));
        textPaddingRight = (int) a.getDimension(R.styleable.TagView_textPaddingRight, AppConstants.dipToPx(getContext(), Constants.DEFAULT_TAG_TEXT_PADDING_RIGHT));
        textPaddingTop = (int) a.getDimension(R.styleable.TagView_textPaddingTop, AppConstants.dipToPx(getContext(), textPaddingTop));
        textPaddingBottom = (int) a.getDimension(R.styleable.TagView_textPaddingBottom, AppConstants.dipToPx(getContext(), textPaddingBottom));

        // The TypedArray goes back to the system pool here and must not be read after this call.
        a.recycle();
    }

    /**
     * Takes dp, as MedicationView.setPadding does, and sets the chips' text padding.
     */
    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        this.textPaddingLeft = AppConstants.dipToPx(getContext(), left);
        this.textPaddingRight = AppConstants.dipToPx(getContext(), right);
        this.textPaddingTop = AppConstants.dipToPx(getContext(), top);
        // The view's own padding, which the wrap test uses, is left unchanged, and existing chips
        // keep the old text padding until the next redraw.
        this.textPaddingBottom = AppConstants.dipToPx(getContext(), bottom);
    }
}
