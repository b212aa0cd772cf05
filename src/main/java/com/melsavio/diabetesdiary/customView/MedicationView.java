/*
 * Builds a wrapping flow of colored medication chips as child views of a RelativeLayout. The
 * Medications are held in mTags. Adding or removing by index rebuilds every child through
 * drawTags, and so does each onDraw. drawTags measures each chip's text and either places the chip
 * to the right of the previous one or starts a new row when the width would run out. Nothing is
 * built until the first global layout sets mInitialized, so items added earlier appear only then.
 * In delete mode each chip shows a delete button and a trailing "Add medication" chip is appended,
 * and all clicks are forwarded to the OnTagClickListener.
 */
package com.melsavio.diabetesdiary.customView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melsavio.diabetesdiary.R;
import com.melsavio.diabetesdiary.model.Medications;
import com.melsavio.diabetesdiary.utills.AppConstants;
import com.melsavio.diabetesdiary.utills.Constants;

import java.util.ArrayList;
import java.util.List;

public class MedicationView extends RelativeLayout {
    /**
     * Set by the first global layout; until then drawTags returns at once, so rows are never built
     * against an unknown width.
     */
    private boolean mInitialized = false;
    private ViewTreeObserver mViewTreeObserber;

    /**
     * Though marked dp, initialize and the setters store these values after passing them through
     * dipToPx, and drawTags uses them as pixels.
     */
    private int tagMargin = 5; // dp
    private int textPaddingLeft = 5; // dp
    private int textPaddingRight = 5; // dp
    private int textPaddingBottom = 5; // dp
    private int textPaddingTop = 5; // dp
    /**
     * Kept in sp and applied with COMPLEX_UNIT_SP, unlike the margins and paddings.
     */
    float textSize=Constants.DEFAULT_TAG_TEXT_SIZE;

    private int lineMargin = 5; // dp

    /**
     * Backing list: drawTags gives the child for entry k the view id k+1, and getTags returns this
     * same list, so outside edits show only on the next redraw.
     */
    private ArrayList<Medications> mTags;
    /**
     * Width available for a row, in pixels, refreshed by onMeasure and onSizeChanged.
     */
    private int mWidth;
    private LayoutInflater mInflater;
    private OnTagClickListener mClickListener;

    /**
     * True by default, so delete buttons and the add chip are shown unless setIsDeleted(false) is
     * called.
     */
    private boolean isDeleted =true;

    public MedicationView(Context context, AttributeSet attributeset) {
        super(context, attributeset);
        mTags = new ArrayList<Medications>();
        initialize(context, attributeset, 0);
    }

    public MedicationView(Context context, AttributeSet attributeset, int defStyle) {
        super(context, attributeset, defStyle);
        mTags = new ArrayList<Medications>();
        initialize(context, attributeset, defStyle);
    }

    public MedicationView(Context context) {
        super(context, null);
        mTags = new ArrayList<Medications>();
        initialize(context, null, 0);
    }

    /**
     * nMinVawID and nMaxVawID always both hold the id of the current row's first chip. fStringEnd
     * is the pixel width used so far in that row, starting from the layout's horizontal padding.
     */
    private void drawTags() {
        if (!mInitialized) {
            return;
        }

        removeAllViews();

        float fStringEnd = getPaddingLeft() + getPaddingRight();
        int nMinVawID = 1;
        int nMaxVawID = 1;

        TextView itemTagTv = null;
        TextView itemTagTvDel = null;
        Medications previousTag = null;

        int i = 1;
        for (final Medications tag : mTags) {
            // position is the zero-based index reported to the listener, while i is the one-based
            // view id that RelativeLayout rules refer to.
            final int position = i - 1;
            View lay = mInflater.inflate(R.layout.tagview_item, null);
            lay.setId(i);
            // setBackground exists only from JELLY_BEAN on, so older platforms use the deprecated
            // setter.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
                lay.setBackgroundDrawable(getSelector(tag));
            else
                lay.setBackground(getSelector(tag));

            // Tag Content
            itemTagTv = (TextView) lay.findViewById(R.id.tv_tag_item_contain);
            itemTagTv.setText(tag.getMedicationName());
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) itemTagTv.getLayoutParams();
            param.setMargins(textPaddingLeft, textPaddingTop, textPaddingRight, textPaddingBottom);
            itemTagTv.setLayoutParams(param);
            itemTagTv.setTextColor(Constants.DEFAULT_TAG_TEXT_COLOR);
            itemTagTv.setTextSize(TypedValue.COMPLEX_UNIT_SP,getTextSize());
            // Estimated chip width: text width plus left and right text padding. For example, 80
            // px of text with 5 px padding on each side gives 90; the delete button's share is
            // added below.
            float fItemWidth = itemTagTv.getPaint().measureText(tag.getMedicationName()) + textPaddingLeft
                    + textPaddingRight;
            // Tag Click Event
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

            // Tag Delete Button
            itemTagTvDel = (TextView) lay.findViewById(R.id.tv_tag_item_delete);
            if (isDeleted) {
                itemTagTvDel.setVisibility(View.VISIBLE);
                itemTagTvDel.setText(Constants.DEFAULT_TAG_DELETE_ICON);
                // The delete button gets 2 units of horizontal padding via dipToPx, plus the right
                // text padding on its right side.
                int padding_delete = AppConstants.dipToPx(getContext(), 2);
                itemTagTvDel.setPadding(padding_delete, textPaddingTop, padding_delete + textPaddingRight, textPaddingBottom);
                itemTagTvDel.setTextSize(TypedValue.COMPLEX_UNIT_SP,getTextSize());
                itemTagTvDel.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mClickListener != null) {
                            mClickListener.onTagDeleted(MedicationView.this, tag, position);
                        }
                    }
                });
                // The chip width grows by the icon's text width and both text paddings.
                fItemWidth += itemTagTvDel.getPaint().measureText(Constants.DEFAULT_TAG_DELETE_ICON) + textPaddingLeft + textPaddingRight;
            } else itemTagTvDel.setVisibility(View.GONE);

            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);

            // The bottom margin is what separates one row from the next.
            lp.bottomMargin = lineMargin;


            // Wrap when this chip would reach the width minus LAYOUT_WIDTH_OFFSET (passed through
            // dipToPx). For example, with mWidth 500, fStringEnd 400, a 90 px chip and a 20 px
            // offset: 500 <= 510, so the chip starts a new row.
            if (mWidth <= fStringEnd + fItemWidth + AppConstants.dipToPx(getContext(), Constants.LAYOUT_WIDTH_OFFSET)) {
                // Start a new row below the first tag of the current row
                if (previousTag != null) {
                    // The very first chip has no earlier row, so even a chip too wide for an empty
                    // row stays at the top.
                    lp.addRule(RelativeLayout.BELOW, nMinVawID);
                }
                // The running width restarts at padding plus this chip, which now opens the row,
                // and both row ids move to it.
                fStringEnd = getPaddingLeft() + getPaddingRight();
                nMinVawID = i;
                nMaxVawID = i;
                fStringEnd += fItemWidth;
            } else {
                lp.addRule(RelativeLayout.ALIGN_TOP, nMaxVawID);
                // A row's first chip has i equal to nMaxVawID, so it gets no RIGHT_OF rule or
                // margin. Later chips sit right of id i-1 with tagMargin between them, and that
                // margin is counted in fStringEnd.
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

        if (isDeleted){
        // After the loop i is always the list size plus one, including for an empty list, so this
        // holds whenever delete mode is on.
        if (i == mTags.size() + 1) {
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);
            // The add chip goes below the first chip of the last row.
            lp.addRule(RelativeLayout.BELOW, nMaxVawID);
            View lay = mInflater.inflate(R.layout.tag_item_view, null);
            TextView textView=(TextView)lay.findViewById(R.id.addTag);
            textView.setText("Add medication");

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
    }

/* setXXX method */

    public void setLineMargin(float dp) {
        // Setters store a pixel value without redrawing; the change shows on the next drawTags.
        lineMargin = AppConstants.dipToPx(this.getContext(), dp);
    }

    public int getLineMargin() {
        return lineMargin;
    }

    public void setTagMargin(float dp) {
        tagMargin = AppConstants.dipToPx(this.getContext(), dp);
    }

    public int getTagMargin() {
        return tagMargin;
    }

    public void setTextPaddingLeft(float dp) {
        textPaddingLeft = AppConstants.dipToPx(this.getContext(), dp);
    }

    public int getTextPaddingLeft() {
        return textPaddingLeft;
    }

    public void setTextPaddingRight(float dp) {
        textPaddingRight = AppConstants.dipToPx(this.getContext(), dp);
    }

    public int getTextPaddingRight() {
        return textPaddingRight;
    }

    public void setTextPaddingTop(float dp) {
        textPaddingTop = AppConstants.dipToPx(this.getContext(), dp);
    }

    public int getTextPaddingTop() {
        return textPaddingTop;
    }

    public void settextPaddingBottom(float dp) {
        textPaddingBottom = AppConstants.dipToPx(this.getContext(), dp);
    }

    public int gettextPaddingBottom() {

        return textPaddingBottom;
    }

    public void setTextSize(float sp) {
        // No redraw here either; chips built afterwards use the new size.
        textSize = sp;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setIsDeleted(boolean isD) {
        // Only the flag changes; existing chips keep or lack their delete buttons until the next
        // drawTags.
        isDeleted = isD;
    }

    // Method

    public void addMedications(ArrayList<Medications> medications) {
        // A null argument is ignored and the current chips are kept. Otherwise the list is copied,
        // so later changes to the caller's list do not reach this view.
        if (medications == null) return;
        mTags = new ArrayList<>(medications);
        drawTags();
    }

    public void remove(int index) {
        // An index at or beyond the size is ignored and nothing is redrawn.
        if (index < mTags.size()) {
            mTags.remove(index);
            drawTags();
        }
    }

    public void removeAll() {
        // Clears the data and the children directly without calling drawTags, so even the add chip
        // is gone until a later redraw.
        mTags.clear();
        this.removeAllViews();
    }

    public List<Medications> getTags() {
        return mTags;
    }

    public void setOnTagClickListener(OnTagClickListener l) {
        mClickListener = l;
    }

    /* inteface */
    public interface OnTagClickListener {
        /**
         * position is the zero-based index into the list; onTagAddClick comes only from the add
         * chip shown in delete mode.
         */
        void onTagClick( Medications tag, int position);
        void onTagDeleted(MedicationView view,  Medications tag, int position);
        void onTagAddClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The children are rebuilt on every draw of this view, which also picks up setter changes
        // made since the last pass.
        drawTags();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = w;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // A measured width of zero or less is ignored, so the last known width stays in use.
        if (getMeasuredWidth() <= 0) {
            return;
        }
        mWidth = getMeasuredWidth();
    }

    /**
     * The pressed and normal states use the same color and radius taken from the entry.
     */
    private Drawable getSelector(Medications tag) {
        StateListDrawable bg = new StateListDrawable();
        GradientDrawable gdNormal = new GradientDrawable();
        gdNormal.setColor(tag.getColor());
        gdNormal.setCornerRadius(Constants.DEFAULT_TAG_RADIUS);

        GradientDrawable gdPress = new GradientDrawable();
        gdPress.setColor(tag.getColor());
        gdPress.setCornerRadius(Constants.DEFAULT_TAG_RADIUS);

        // A StateListDrawable uses the first entry that matches and the empty set matches every
        // state, so the pressed entry must come first.
        bg.addState(new int[]{android.R.attr.state_pressed}, gdPress);
        bg.addState(new int[]{}, gdNormal);
        return bg;
    }


    private void initialize(Context context, AttributeSet attrs, int defStyle) {
        mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mViewTreeObserber = this.getViewTreeObserver();
        mViewTreeObserber
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {
                        // The flag guards against repeated global-layout callbacks, so the first
                        // build happens only once a width is known.
                        if (!mInitialized) {
                            mInitialized = true;
                            drawTags();
                            // Only the first layout draws, so the window need not keep the listener.
                            getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    }
                });

        // XML attributes override the defaults. Each default is a field's starting value, or a
        // Constants default for the left and right text paddings, passed through dipToPx.
        // getDimension's float result is then cast to int.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TagView, defStyle, defStyle);
        lineMargin = (int) a.getDimension(R.styleable.TagView_lineMargin, AppConstants.dipToPx(getContext(), lineMargin));
        tagMargin = (int) a.getDimension(R.styleable.TagView_tagMargin, AppConstants.dipToPx(getContext(), tagMargin));
        textPaddingLeft = (int) a.getDimension(R.styleable.TagView_textPaddingLeft, AppConstants.dipToPx(getContext(), Constants.DEFAULT_TAG_TEXT_PADDING_LEFT));
        textPaddingRight = (int) a.getDimension(R.styleable.TagView_textPaddingRight, AppConstants.dipToPx(getContext(), Constants.DEFAULT_TAG_TEXT_PADDING_RIGHT));
        textPaddingTop = (int) a.getDimension(R.styleable.TagView_textPaddingTop, AppConstants.dipToPx(getContext(), textPaddingTop));
        textPaddingBottom = (int) a.getDimension(R.styleable.TagView_textPaddingBottom, AppConstants.dipToPx(getContext(), textPaddingBottom));

        // The TypedArray must be recycled once every attribute has been read.
        a.recycle();
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        // Padding given here is redirected to the chip text paddings through dipToPx, and super is
        // not called. The layout's own padding, which drawTags reads through getPaddingLeft and
        // getPaddingRight, is therefore left unchanged.
        this.textPaddingLeft = AppConstants.dipToPx(getContext(), left);
        this.textPaddingRight = AppConstants.dipToPx(getContext(), right);
        this.textPaddingTop = AppConstants.dipToPx(getContext(), top);
        this.textPaddingBottom = AppConstants.dipToPx(getContext(), bottom);

    }

    public void addMedication(Medications tag) {
        // The entry is appended and everything is rebuilt at once; the new chip's position equals
        // the list's old size.
        mTags.add(tag);
        drawTags();
    }
}
