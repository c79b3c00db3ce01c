// Stand-in for Compose UI's layout and drawing: shows a UiNode tree as plain Android views
// (rows and columns as LinearLayout, boxes as FrameLayout, texts as TextView, text fields as
// EditText, switches and checkboxes as CompoundButton, dialogs in an overlay), reusing each node's
// view from one pass to the next. Modifiers become margins, padding, sizes, weights, a background,
// a click listener, a scroll view and a box that a user pulls down to refresh. No measuring,
// drawing or animation of its own.
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.compose.foundation.BackgroundElement;
import androidx.compose.foundation.ClickableElement;
import androidx.compose.foundation.ScrollingContainerElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.ArrayList;
import java.util.List;

/**
 * render walks the node tree through show, which keeps a node's view while its signature (kind,
 * axis, scroll direction and whether it pulls to refresh) matches the view's tag, makes a new one
 * otherwise, and then updates it from the node. showChildren and place then put the views into
 * their parent in order, and every dialog met at any depth goes to the overlay instead. A layout's
 * content color holds for the texts, icons and dividers shown under it while show walks that
 * layout.
 */
final class ViewRenderer {
    private static final int MATCH = ViewGroup.LayoutParams.MATCH_PARENT;
    private static final int WRAP = ViewGroup.LayoutParams.WRAP_CONTENT;

    final FrameLayout root;
    private final Context context;
    private final FrameLayout content;
    private final FrameLayout overlay;
    private final float density;
    private List<View> dialogs = new ArrayList<>();
    /** The color of texts and icons that give none (a button's content color), as LocalContentColor. */
    private long contentColor = ColorValue.UNSPECIFIED;

    ViewRenderer(Context context) {
        this.context = context;
        this.density = context.getResources().getDisplayMetrics().density;
        root = new FrameLayout(context);
        content = new FrameLayout(context);
        overlay = new FrameLayout(context);
        root.addView(content, new FrameLayout.LayoutParams(MATCH, MATCH));
        root.addView(overlay, new FrameLayout.LayoutParams(MATCH, MATCH));
    }

    void render(UiNode rootNode) {
        dialogs = new ArrayList<>();
        List<View> views = new ArrayList<>();
        views.add(show(rootNode));
        List<ViewGroup.LayoutParams> params = new ArrayList<>();
        params.add(new FrameLayout.LayoutParams(MATCH, MATCH));
        place(content, views, params);
        List<ViewGroup.LayoutParams> full = new ArrayList<>();
        for (int i = 0; i < dialogs.size(); i++) {
            full.add(new FrameLayout.LayoutParams(MATCH, MATCH));
        }
        place(overlay, dialogs, full);
        overlay.setVisibility(dialogs.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** The node's view, made or brought up to date. */
    private View show(UiNode node) {
        Style style = new Style(node.modifier);
        String signature = signature(node, style);
        if (node.view == null || !signature.equals(node.view.getTag())) {
            node.view = create(node, style);
            node.view.setTag(signature);
        }
        View view = node.view;
        View inner = inner(node);
        switch (node.kind) {
            case UiNode.LAYOUT: {
                long outer = contentColor;
                contentColor = ColorValue.isSpecified(node.color) ? node.color : outer;
                showLayout(node, (ViewGroup) inner);
                contentColor = outer;
                break;
            }
            case UiNode.DIALOG:
                showChildren(node, (ViewGroup) ((ViewGroup) view).getChildAt(0), null);
                view.setOnClickListener(v -> {
                    if (node.onClick != null) {
                        node.onClick.invoke();
                    }
                });
                break;
            case UiNode.TEXT:
                showText(node, (TextView) view);
                break;
            case UiNode.TEXT_FIELD:
                Field field = (Field) view;
                if (!field.getText().toString().equals(node.text)) {
                    field.updating = true;
                    field.setText(node.text);
                    field.setSelection(field.getText().length());
                    field.updating = false;
                }
                field.setEnabled(node.enabled);
                field.setSingleLine(node.singleLine);
                break;
            case UiNode.SWITCH:
            case UiNode.CHECKBOX:
            case UiNode.RADIO:
                CompoundButton button = (CompoundButton) view;
                button.setOnCheckedChangeListener(null);
                button.setChecked(node.checked);
                button.setEnabled(node.enabled);
                button.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton b, boolean checked) {
                        if (node.kind == UiNode.RADIO) {
                            if (node.onClick != null) {
                                node.onClick.invoke();
                            }
                        } else if (node.onValueChange != null) {
                            node.onValueChange.invoke(checked);
                        }
                        // The state decides: a change that the callback takes shows on the next pass.
                        b.setOnCheckedChangeListener(null);
                        b.setChecked(node.checked);
                        b.setOnCheckedChangeListener(this);
                    }
                });
                break;
            case UiNode.ICON:
            case UiNode.DIVIDER:
                long color = ColorValue.isSpecified(node.color) ? node.color : contentColor;
                view.setBackgroundColor(ColorValue.isSpecified(color) ? ColorValue.argb(color) : 0xFF808080);
                break;
            default:
                break;
        }
        if (node.kind != UiNode.DIALOG) {
            // Only layouts, texts and icons take a click modifier here, and the flag is passed
            // only for them; on any other kind a clickable modifier is ignored, whereas Compose
            // makes any node clickable.
            decorate(inner, style, node.kind == UiNode.LAYOUT || node.kind == UiNode.TEXT || node.kind == UiNode.ICON);
        }
        if (style.refresh != null) {
            ((Pull) inner).onRefresh = style.refresh.onRefresh;
        }
        return view;
    }

    /** The view that holds a layout's children (inside a scroll view, if any). */
    private static View inner(UiNode node) {
        View view = node.view;
        if (view instanceof ScrollView || view instanceof HorizontalScrollView) {
            return ((ViewGroup) view).getChildAt(0);
        }
        return view;
    }

    private static String signature(UiNode node, Style style) {
        int axis = node.policy == null ? MeasurePolicy.BOX : node.policy.axis;
        return node.kind + ":" + (node.kind == UiNode.LAYOUT ? axis : 0) + ":" + style.scroll + ":" + (style.refresh != null);
    }

    private View create(UiNode node, Style style) {
        switch (node.kind) {
            case UiNode.LAYOUT: {
                ViewGroup group;
                int axis = node.policy == null ? MeasurePolicy.BOX : node.policy.axis;
                if (axis == MeasurePolicy.BOX) {
                    group = style.refresh != null ? new Pull(context) : new FrameLayout(context);
                } else {
                    LinearLayout linear = new LinearLayout(context);
                    linear.setOrientation(axis == MeasurePolicy.ROW ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
                    group = linear;
                }
                if (style.scroll == null) {
                    return group;
                }
                FrameLayout scroll = style.scroll == Orientation.Vertical ? new ScrollView(context) : new HorizontalScrollView(context);
                scroll.addView(group, style.scroll == Orientation.Vertical ? new FrameLayout.LayoutParams(MATCH, WRAP) : new FrameLayout.LayoutParams(WRAP, MATCH));
                return scroll;
            }
            case UiNode.TEXT:
                return new TextView(context);
            case UiNode.TEXT_FIELD: {
                Field field = new Field(context);
                field.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (!field.updating && node.onValueChange != null && !s.toString().equals(node.text)) {
                            node.onValueChange.invoke(s.toString());
                        }
                    }
                });
                return field;
            }
            case UiNode.SWITCH:
                return new Switch(context);
            case UiNode.CHECKBOX:
                return new CheckBox(context);
            case UiNode.RADIO:
                return new RadioButton(context);
            case UiNode.PROGRESS: {
                ProgressBar bar = new ProgressBar(context);
                // A progress node is always an indeterminate spinner here, so no progress value is
                // ever shown.
                bar.setIndeterminate(true);
                return bar;
            }
            // A dialog here is a dimmed scrim with a white card, put in this window's overlay,
            // whereas Compose's Dialog opens a window of its own. A tap on the scrim calls the
            // node's onClick, and the clickable card takes taps on itself so they never reach the
            // scrim.
            case UiNode.DIALOG: {
                FrameLayout scrim = new FrameLayout(context);
                scrim.setBackgroundColor(0x99000000);
                LinearLayout card = new LinearLayout(context);
                card.setOrientation(LinearLayout.VERTICAL);
                card.setBackgroundColor(0xFFFFFFFF);
                int pad = px(24);
                card.setPadding(pad, pad, pad, pad);
                card.setClickable(true);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(MATCH, WRAP, Gravity.CENTER);
                params.setMargins(pad, pad, pad, pad);
                scrim.addView(card, params);
                return scrim;
            }
            default:
                return new View(context);
        }
    }

    private void showLayout(UiNode node, ViewGroup group) {
        MeasurePolicy policy = node.policy;
        if (group instanceof LinearLayout && policy != null) {
            int main = policy.arrangement.gravity();
            int cross = policy.alignment.gravity();
            int gravity = policy.axis == MeasurePolicy.ROW
                    ? (main & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) | (cross & Gravity.VERTICAL_GRAVITY_MASK)
                    : (main & Gravity.VERTICAL_GRAVITY_MASK) | (cross & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK);
            ((LinearLayout) group).setGravity(gravity);
        }
        showChildren(node, group, policy);
    }

    private void showChildren(UiNode node, ViewGroup group, MeasurePolicy policy) {
        List<View> views = new ArrayList<>();
        List<ViewGroup.LayoutParams> params = new ArrayList<>();
        float spacing = policy != null && policy.axis != MeasurePolicy.BOX ? policy.arrangement.spacing() : 0f;
        for (UiNode child : node.children) {
            View view = show(child);
            if (child.kind == UiNode.DIALOG) {
                dialogs.add(view);
                continue;
            }
            params.add(params(child, group, policy, views.isEmpty() ? 0 : px(spacing)));
            views.add(view);
        }
        place(group, views, params);
    }

    private ViewGroup.LayoutParams params(UiNode child, ViewGroup parent, MeasurePolicy policy, int gap) {
        Style style = new Style(child.modifier);
        int width = fills(child, style, true) ? MATCH : style.width;
        int height = fills(child, style, false) ? MATCH : style.height;
        if (child.kind == UiNode.DIVIDER) {
            width = width == WRAP ? MATCH : width;
        } else if (child.kind == UiNode.ICON) {
            width = width == WRAP ? px(24) : width;
            height = height == WRAP ? px(24) : height;
        } else if (child.kind == UiNode.TEXT_FIELD) {
            width = width == WRAP ? MATCH : width;
        } else if (child.kind == UiNode.SPACER) {
            // A plain View asked to wrap takes all the room it is offered: a spacer has none.
            width = width == WRAP ? 0 : width;
            height = height == WRAP ? 0 : height;
        }
        ViewGroup.MarginLayoutParams params;
        if (parent instanceof LinearLayout) {
            boolean row = ((LinearLayout) parent).getOrientation() == LinearLayout.HORIZONTAL;
            LinearLayout.LayoutParams linear = new LinearLayout.LayoutParams(
                    style.weight > 0 && row ? 0 : width, style.weight > 0 && !row ? 0 : height, style.weight);
            if (row) {
                linear.setMarginStart(gap);
            } else {
                linear.topMargin = gap;
            }
            params = linear;
        } else {
            int gravity = policy != null && policy.axis == MeasurePolicy.BOX ? policy.alignment.gravity() : Gravity.NO_GRAVITY;
            params = new FrameLayout.LayoutParams(width, height, gravity);
        }
        params.setMarginStart(params.getMarginStart() + px(style.margin[0]));
        params.topMargin += px(style.margin[1]);
        params.setMarginEnd(params.getMarginEnd() + px(style.margin[2]));
        params.bottomMargin += px(style.margin[3]);
        return params;
    }

    /**
     * Whether a node with no size of its own along the axis takes all the room its parent offers,
     * as in Compose, where a layout wraps a child that fills the room, and a row or column with
     * weighted children takes all of it along its own axis (not along the axis it scrolls).
     */
    private boolean fills(UiNode node, Style style, boolean horizontal) {
        if (node.kind != UiNode.LAYOUT || (horizontal ? style.width : style.height) != WRAP
                || style.scroll == (horizontal ? Orientation.Horizontal : Orientation.Vertical)) {
            return false;
        }
        int axis = node.policy == null ? MeasurePolicy.BOX : node.policy.axis;
        for (UiNode child : node.children) {
            Style childStyle = new Style(child.modifier);
            if (child.kind != UiNode.DIALOG && ((horizontal ? childStyle.width : childStyle.height) == MATCH
                    || childStyle.weight > 0 && axis == (horizontal ? MeasurePolicy.ROW : MeasurePolicy.COLUMN)
                    || fills(child, childStyle, horizontal))) {
                return true;
            }
        }
        return false;
    }

    /** Whether the view, or a view in it, can scroll up. */
    private static boolean scrollsUp(View view) {
        if (view.canScrollVertically(-1)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (scrollsUp(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Makes group hold exactly views, in order. */
    private static void place(ViewGroup group, List<View> views, List<ViewGroup.LayoutParams> params) {
        for (int i = 0; i < views.size(); i++) {
            View view = views.get(i);
            if (group.getChildCount() <= i || group.getChildAt(i) != view) {
                if (view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                group.addView(view, i, params.get(i));
            } else {
                view.setLayoutParams(params.get(i));
            }
        }
        while (group.getChildCount() > views.size()) {
            group.removeViewAt(group.getChildCount() - 1);
        }
    }

    private void showText(UiNode node, TextView view) {
        if (!view.getText().toString().equals(node.text)) {
            view.setText(node.text);
        }
        long color = ColorValue.isSpecified(node.color) && node.color != 0L ? node.color : contentColor;
        if (ColorValue.isSpecified(color)) {
            view.setTextColor(ColorValue.argb(color));
        }
        if (TextUnits.isSp(node.fontSize)) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, TextUnits.value(node.fontSize));
        }
        // Only bold (weight 600 or more) and normal are told apart here, where Compose renders
        // each weight the font offers.
        boolean bold = node.fontWeight != null && node.fontWeight.weight >= 600;
        view.setTypeface(node.fontFamily != null ? node.fontFamily : Typeface.DEFAULT, bold ? Typeface.BOLD : Typeface.NORMAL);
        view.setGravity(node.textAlign != null ? node.textAlign.gravity() : Gravity.START);
        view.setMaxLines(node.maxLines > 0 ? node.maxLines : Integer.MAX_VALUE);
    }

    /** Padding, background and click listener from the modifier. */
    private void decorate(View view, Style style, boolean clicks) {
        view.setPaddingRelative(px(style.padding[0]), px(style.padding[1]), px(style.padding[2]), px(style.padding[3]));
        if (style.background != null || style.border != null) {
            GradientDrawable drawable = new GradientDrawable();
            // The clip shape only rounds the corners of the background and border drawable here;
            // unlike Compose's clip, the view's children are not cut to it.
            ShapeSpec shape = style.background != null && style.background.shape != null ? style.background.shape : style.clip;
            if (style.background == null) {
                drawable.setColor(0);
            } else if (style.background.brush != null) {
                // Any brush becomes a top-to-bottom gradient of its colors, GradientDrawable's
                // default, whatever direction the brush has. A single color is repeated to fill
                // the two the drawable needs.
                long[] colors = style.background.brush.colors();
                int[] argb = new int[Math.max(2, colors.length)];
                for (int i = 0; i < argb.length; i++) {
                    argb[i] = ColorValue.argb(colors[Math.min(i, colors.length - 1)]);
                }
                drawable.setColors(argb);
            } else {
                drawable.setColor(ColorValue.argb(style.background.color));
            }
            if (style.border != null) {
                drawable.setStroke(Math.max(1, px(style.border.width)), ColorValue.argb(style.border.color));
                shape = shape != null ? shape : style.border.shape;
            }
            if (shape != null) {
                drawable.setCornerRadius(shape.circle ? 10000f : px(shape.radius));
            }
            view.setBackground(drawable);
        } else if (clicks) {
            view.setBackground(null);
        }
        if (clicks) {
            ClickableElement click = style.click;
            if (click != null && click.enabled) {
                view.setOnClickListener(v -> click.onClick.invoke());
            } else {
                view.setOnClickListener(null);
                view.setClickable(false);
            }
        }
    }

    private int px(float dp) {
        return Math.round(dp * density);
    }

    /** A text field that knows when the renderer itself sets its text. */
    private static final class Field extends EditText {
        boolean updating;

        Field(Context context) {
            super(context);
        }
    }

    /** A box that a user pulls down to refresh, where what it shows is scrolled to its top. */
    private final class Pull extends FrameLayout {
        private final int slop = ViewConfiguration.get(context).getScaledTouchSlop();
        private float downY;
        ClickAction onRefresh;

        Pull(Context context) {
            super(context);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent event) {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                downY = event.getY();
            }
            return event.getActionMasked() == MotionEvent.ACTION_MOVE && event.getY() - downY > slop && !scrollsUp(this);
        }

        /**
         * No indicator shows or follows the finger while pulling, unlike Material's
         * pull-to-refresh box: nothing is drawn, and the refresh only fires on release.
         */
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Far enough down (Material's threshold is 80 dp) when let go, it refreshes.
            if (event.getActionMasked() == MotionEvent.ACTION_UP && event.getY() - downY > px(80)) {
                onRefresh.invoke();
            }
            return true;
        }
    }

    /** What a modifier asks of its view. */
    private final class Style {
        /** Padding before the first size or decoration is outside (a margin); after it, inside. */
        final float[] margin = new float[4];
        final float[] padding = new float[4];
        int width = WRAP;
        int height = WRAP;
        float weight;
        BackgroundElement background;
        BorderElement border;
        ShapeSpec clip;
        ClickableElement click;
        Orientation scroll;
        PullToRefreshElement refresh;

        Style(Modifier modifier) {
            boolean inside = false;
            boolean widthSet = false;
            boolean heightSet = false;
            for (Object element : modifier.elements()) {
                if (element instanceof PaddingElement) {
                    PaddingElement p = (PaddingElement) element;
                    float[] into = inside ? padding : margin;
                    into[0] += p.start;
                    into[1] += p.top;
                    into[2] += p.end;
                    into[3] += p.bottom;
                    continue;
                }
                inside = true;
                if (element instanceof SizeElement) {
                    SizeElement size = (SizeElement) element;
                    if (!widthSet && !Float.isNaN(size.width)) {
                        width = px(size.width);
                        widthSet = true;
                    }
                    if (!heightSet && !Float.isNaN(size.height)) {
                        height = px(size.height);
                        heightSet = true;
                    }
                } else if (element instanceof FillElement) {
                    FillElement fill = (FillElement) element;
                    if (!widthSet && fill.width) {
                        width = MATCH;
                        widthSet = true;
                    }
                    if (!heightSet && fill.height) {
                        height = MATCH;
                        heightSet = true;
                    }
                } else if (element instanceof LayoutWeightElement) {
                    weight = ((LayoutWeightElement) element).getWeight();
                } else if (element instanceof BackgroundElement) {
                    // Only the first background is kept, and only the last border, clip and
                    // clickable, while Compose draws every background and border in modifier
                    // order.
                    background = background != null ? background : (BackgroundElement) element;
                } else if (element instanceof BorderElement) {
                    border = (BorderElement) element;
                } else if (element instanceof ClipElement) {
                    clip = ((ClipElement) element).shape;
                } else if (element instanceof ClickableElement) {
                    click = (ClickableElement) element;
                } else if (element instanceof ScrollingContainerElement) {
                    scroll = ((ScrollingContainerElement) element).orientation;
                } else if (element instanceof PullToRefreshElement) {
                    refresh = (PullToRefreshElement) element;
                }
            }
        }
    }
}
