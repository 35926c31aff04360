/*
 * Inflates a layout whose root is a RelativeLayout, resolves seventy required descendants by id
 * and holds them, together with the root, as final public fields of an immutable ViewBinding.
 * inflate hands the new root to bind. bind checks the ids one at a time in a fixed order and calls
 * the private constructor only after every one has resolved. The first missing id stops the walk
 * and becomes the subject of a NullPointerException, so no partly filled instance is built. One
 * descendant, contentFrame, is kept as the result of ContentFrameBinding.bind rather than as a
 * View.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvetra.crowdfund.component.CustomDropDown;
import com.evvetra.crowdfund.component.CustomInputBox;

import app.resources4.LayoutIds2;
import app.resources4.ResourceIds;

/**
 * Instances carry no mutable state: every field is final and assigned once in the constructor, so
 * a binding stays tied to the one view tree that was passed to bind.
 */
public final class PreviewPersonalBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is set from the same rootView that bind searched, cast to
     * RelativeLayout only after all seventy child lookups have succeeded.
     */
    private final RelativeLayout rootLayout;

    /**
     * Holds the object that ContentFrameBinding.bind produced from the first id looked up, not a
     * View. Anything that method throws leaves this class unbuilt.
     */
    public final ContentFrameBinding contentFrame;

    /**
     * Second lookup. Its id must resolve to an AppCompatCheckBox or a subclass, or the cast in
     * bind throws ClassCastException before any later id is checked.
     */
    public final AppCompatCheckBox checkBox;

    /**
     * Third lookup. It is reached only when contentFrame and checkBox both resolved, so a failure
     * reported here means those two were present.
     */
    public final LinearLayout linearLayout1;

    /**
     * Fourth lookup, cast to LinearLayout. It is one of two LinearLayout fields, and both are
     * fetched back to back in bind.
     */
    public final LinearLayout linearLayout2;

    /**
     * Fifth lookup. It is one of five RelativeLayout descendants, each a field separate from
     * rootLayout even though they share its type.
     */
    public final RelativeLayout relativeLayout1;

    /**
     * Sixth lookup. It is the last of the leading containers before the five CustomDropDown
     * lookups begin.
     */
    public final RelativeLayout relativeLayout2;

    /**
     * Seventh lookup. The cast requires the view under this id to be a CustomDropDown, a type this
     * class only casts to and stores.
     */
    public final CustomDropDown dropDown1;

    /**
     * Eighth lookup. A failure here reports dropDown2, because resId is reassigned just before the
     * search.
     */
    public final CustomDropDown dropDown2;

    /**
     * Ninth lookup. When it is missing, bind throws without searching any of the sixty-one ids
     * that follow it.
     */
    public final CustomDropDown dropDown3;

    /**
     * Tenth lookup. Like every field it is read directly by callers, since the class offers no
     * accessor besides getRoot.
     */
    public final CustomDropDown dropDown4;

    /**
     * Eleventh lookup and the last CustomDropDown. After it the walk turns to the EditText and
     * TextView ids.
     */
    public final CustomDropDown dropDown5;

    /**
     * Twelfth lookup. It is the first of twelve EditText fields, which are interleaved with
     * TextView lookups rather than grouped together.
     */
    public final EditText editText1;

    /**
     * Thirteenth lookup. It is cast to EditText, so a plain TextView under this id throws
     * ClassCastException even though EditText extends TextView.
     */
    public final EditText editText2;

    /**
     * Fourteenth lookup. It is reached only after thirteen successful searches, each a separate
     * walk below rootView.
     */
    public final EditText editText3;

    /**
     * Fifteenth lookup. It ends the first run of four EditText ids before textView1 breaks the
     * sequence.
     */
    public final EditText editText4;

    /**
     * Sixteenth lookup. It is typed TextView, so any TextView subclass, including an EditText,
     * passes the cast.
     */
    public final TextView textView1;

    /**
     * Seventeenth lookup. Its field sits between textView1 and textView2, matching both the lookup
     * order in bind and the constructor parameter order.
     */
    public final EditText editText5;

    /**
     * Eighteenth lookup. It is the first of eight consecutive TextView lookups that run through
     * textView9.
     */
    public final TextView textView2;

    /**
     * Nineteenth lookup. A missing id here yields a message naming textView3, with textView2 and
     * everything before it already found.
     */
    public final TextView textView3;

    /**
     * Twentieth lookup. Like every field, it is assigned once in the constructor and never
     * reassigned.
     */
    public final TextView textView4;

    /**
     * Twenty-first lookup. Its place in the constructor's parameter list must match the argument
     * order in bind's return: neighbouring parameters share the TextView type, so a swap would
     * still compile.
     */
    public final TextView textView5;

    /**
     * Twenty-second lookup. Only the TextView type is enforced, nothing about the view's content
     * or visibility.
     */
    public final TextView textView6;

    /**
     * Twenty-third lookup. It is found by the ResourceIds constant, so the layout's view must
     * carry that same id for bind to pass.
     */
    public final TextView textView7;

    /**
     * Twenty-fourth lookup. It is one of twenty-two TextView fields, the most common type in this
     * binding.
     */
    public final TextView textView8;

    /**
     * Twenty-fifth lookup. It closes the run of eight TextView ids, after which three EditText ids
     * follow.
     */
    public final TextView textView9;

    /**
     * Twenty-sixth lookup. It starts editText6 through editText8, which are fetched back to back.
     */
    public final EditText editText6;

    /**
     * Twenty-seventh lookup. If it fails, the twenty-six views already found are dropped, since
     * they live only in bind's locals until the constructor runs.
     */
    public final EditText editText7;

    /**
     * Twenty-eighth lookup. It closes the second EditText run, before textView10 and textView11.
     */
    public final EditText editText8;

    /**
     * Twenty-ninth lookup. textView10 and textView11 sit between editText8 and editText9 in both
     * the field order and the search order.
     */
    public final TextView textView10;

    /**
     * Thirtieth lookup. Past this point, forty ids remain to be checked.
     */
    public final TextView textView11;

    /**
     * Thirty-first lookup. EditText ids resume here and are interrupted once more, by textView12.
     */
    public final EditText editText9;

    /**
     * Thirty-second lookup. It is the only TextView between editText9 and editText10.
     */
    public final TextView textView12;

    /**
     * Thirty-third lookup. It begins the last run of three EditText ids.
     */
    public final EditText editText10;

    /**
     * Thirty-fourth lookup. A missing id here puts the resource name of editText11 into the
     * exception message.
     */
    public final EditText editText11;

    /**
     * Thirty-fifth lookup and the last EditText. It marks the halfway point of the seventy
     * searches.
     */
    public final EditText editText12;

    /**
     * Thirty-sixth lookup. It starts five TextView ids, textView13 to textView17, that come before
     * the FrameLayout.
     */
    public final TextView textView13;

    /**
     * Thirty-seventh lookup. Because the field is public and final, callers may change the view's
     * state but cannot swap the reference.
     */
    public final TextView textView14;

    /**
     * Thirty-eighth lookup. A missing id here means thirty-seven ids have already resolved.
     */
    public final TextView textView15;

    /**
     * Thirty-ninth lookup. Because the order is fixed, a layout missing several ids reports only
     * the earliest of them in this sequence.
     */
    public final TextView textView16;

    /**
     * Fortieth lookup. It is the last TextView before the image block; textView18 to textView22
     * come only at the very end.
     */
    public final TextView textView17;

    /**
     * Forty-first lookup. It is the only FrameLayout field and is searched just before the
     * seventeen ImageView ids.
     */
    public final FrameLayout frameLayout;

    /**
     * Forty-second lookup. imageViewN is always the (41 + N)th search, so imageView1 is 42nd and
     * imageView17 is 58th.
     */
    public final ImageView imageView1;

    /**
     * Forty-third lookup. It is cast to ImageView, which also accepts any of its subclasses.
     */
    public final ImageView imageView2;

    /**
     * Forty-fourth lookup. The image is stored only as a view reference; no drawable is read or
     * set here.
     */
    public final ImageView imageView3;

    /**
     * Forty-fifth lookup. Like the other ImageView ids, it stops the whole bind if absent.
     */
    public final ImageView imageView4;

    /**
     * Forty-sixth lookup. By this point forty-five ids have resolved, and twenty-four remain after
     * this one.
     */
    public final ImageView imageView5;

    /**
     * Forty-seventh lookup. Its id must lie below rootView, because the search covers only that
     * tree.
     */
    public final ImageView imageView6;

    /**
     * Forty-eighth lookup. Within the ImageView block, field order and parameter order both follow
     * the numeric suffix.
     */
    public final ImageView imageView7;

    /**
     * Forty-ninth lookup. A failure here names imageView8 and skips imageView9 through textView22.
     */
    public final ImageView imageView8;

    /**
     * Fiftieth lookup. It is the middle one of the seventeen ImageView ids.
     */
    public final ImageView imageView9;

    /**
     * Fifty-first lookup. Two-digit suffixes continue the same order, so imageView10 directly
     * follows imageView9.
     */
    public final ImageView imageView10;

    /**
     * Fifty-second lookup. Its type is ImageView, which is required for all seventeen image
     * fields.
     */
    public final ImageView imageView11;

    /**
     * Fifty-third lookup. If it is missing, the exception message carries its full resource name
     * from getResourceName.
     */
    public final ImageView imageView12;

    /**
     * Fifty-fourth lookup. Four image ids remain after this one, followed by the three
     * CustomInputBox ids.
     */
    public final ImageView imageView13;

    /**
     * Fifty-fifth lookup. Like its neighbours, it is kept as a final public reference.
     */
    public final ImageView imageView14;

    /**
     * Fifty-sixth lookup. It is reached only once fifty-five earlier searches have all returned
     * non-null.
     */
    public final ImageView imageView15;

    /**
     * Fifty-seventh lookup and the second-to-last ImageView.
     */
    public final ImageView imageView16;

    /**
     * Fifty-eighth lookup and the last ImageView, matching 41 + 17 = 58.
     */
    public final ImageView imageView17;

    /**
     * Fifty-ninth lookup. It is the first of three CustomInputBox fields, a type this class only
     * casts to and stores.
     */
    public final CustomInputBox inputBox1;

    /**
     * Sixtieth lookup. Ten ids remain after it.
     */
    public final CustomInputBox inputBox2;

    /**
     * Sixty-first lookup and the last CustomInputBox.
     */
    public final CustomInputBox inputBox3;

    /**
     * Sixty-second lookup and the only ProgressBar field. It is fetched like any other required
     * child, so bind fails if it is absent, although nothing in this class shows or hides it.
     */
    public final ProgressBar progressBar;

    /**
     * Sixty-third lookup. RelativeLayout descendants resume here; relativeLayout1 and
     * relativeLayout2 were taken at lookups five and six.
     */
    public final RelativeLayout relativeLayout3;

    /**
     * Sixty-fourth lookup. A failure here leaves sixty-three found views discarded.
     */
    public final RelativeLayout relativeLayout4;

    /**
     * Sixty-fifth lookup. It is the last container id before the five trailing TextView ids.
     */
    public final RelativeLayout relativeLayout5;

    /**
     * Sixty-sixth lookup. TextView ids 18 to 22 close the sequence, far from textView17 at lookup
     * forty.
     */
    public final TextView textView18;

    /**
     * Sixty-seventh lookup. Three more TextView ids follow it.
     */
    public final TextView textView19;

    /**
     * Sixty-eighth lookup. A missing id here names textView20.
     */
    public final TextView textView20;

    /**
     * Sixty-ninth lookup and the second-to-last search.
     */
    public final TextView textView21;

    /**
     * Seventieth and final lookup. Once it resolves, bind goes straight to the constructor.
     */
    public final TextView textView22;

    /**
     * The constructor is private, so instances come only from bind, which passes only non-null
     * references. The seventy-one parameters are positional and many share a type. Their order
     * must therefore match bind's call exactly: the compiler catches a type mismatch but not a
     * swap between two TextView or two ImageView arguments.
     */
    private PreviewPersonalBinding(RelativeLayout rootLayout, ContentFrameBinding contentFrame,
            AppCompatCheckBox checkBox, LinearLayout linearLayout1, LinearLayout linearLayout2,
            RelativeLayout relativeLayout1, RelativeLayout relativeLayout2, CustomDropDown dropDown1,
            CustomDropDown dropDown2, CustomDropDown dropDown3, CustomDropDown dropDown4, CustomDropDown dropDown5,
            EditText editText1, EditText editText2, EditText editText3, EditText editText4, TextView textView1,
            EditText editText5, TextView textView2, TextView textView3, TextView textView4, TextView textView5,
            TextView textView6, TextView textView7, TextView textView8, TextView textView9, EditText editText6,
            EditText editText7, EditText editText8, TextView textView10, TextView textView11, EditText editText9,
            TextView textView12, EditText editText10, EditText editText11, EditText editText12, TextView textView13,
            TextView textView14, TextView textView15, TextView textView16, TextView textView17,
            FrameLayout frameLayout, ImageView imageView1, ImageView imageView2, ImageView imageView3,
            ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7,
            ImageView imageView8, ImageView imageView9, ImageView imageView10, ImageView imageView11,
            ImageView imageView12, ImageView imageView13, ImageView imageView14, ImageView imageView15,
            ImageView imageView16, ImageView imageView17, CustomInputBox inputBox1, CustomInputBox inputBox2,
            CustomInputBox inputBox3, ProgressBar progressBar, RelativeLayout relativeLayout3,
            RelativeLayout relativeLayout4, RelativeLayout relativeLayout5, TextView textView18, TextView textView19,
            TextView textView20, TextView textView21, TextView textView22) {
        // Each line copies one parameter into its field; no view is inspected or changed while
        // constructing.
        this.rootLayout = rootLayout;
        this.contentFrame = contentFrame;
        this.checkBox = checkBox;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.relativeLayout1 = relativeLayout1;
        this.relativeLayout2 = relativeLayout2;
        this.dropDown1 = dropDown1;
        this.dropDown2 = dropDown2;
        this.dropDown3 = dropDown3;
        this.dropDown4 = dropDown4;
        this.dropDown5 = dropDown5;
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.editText3 = editText3;
        this.editText4 = editText4;
        this.textView1 = textView1;
        this.editText5 = editText5;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.editText6 = editText6;
        this.editText7 = editText7;
        this.editText8 = editText8;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.editText9 = editText9;
        this.textView12 = textView12;
        this.editText10 = editText10;
        this.editText11 = editText11;
        this.editText12 = editText12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.frameLayout = frameLayout;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.imageView7 = imageView7;
        this.imageView8 = imageView8;
        this.imageView9 = imageView9;
        this.imageView10 = imageView10;
        this.imageView11 = imageView11;
        this.imageView12 = imageView12;
        this.imageView13 = imageView13;
        this.imageView14 = imageView14;
        this.imageView15 = imageView15;
        this.imageView16 = imageView16;
        this.imageView17 = imageView17;
        this.inputBox1 = inputBox1;
        this.inputBox2 = inputBox2;
        this.inputBox3 = inputBox3;
        this.progressBar = progressBar;
        this.relativeLayout3 = relativeLayout3;
        this.relativeLayout4 = relativeLayout4;
        this.relativeLayout5 = relativeLayout5;
        this.textView18 = textView18;
        this.textView19 = textView19;
        this.textView20 = textView20;
        this.textView21 = textView21;
        // This is the last assignment. For an instance built through bind, every public field is
        // now non-null.
        this.textView22 = textView22;
    }

    /**
     * Inflates the view bind to this ViewBinder.
     * @param layoutInflater The LayoutInflater for its creation.
     * @param parent The ViewGroup parent for its creation.
     * @param attachToParent If true the view will be attached to the parent.
     *
     * @return the created view binder.
     */
    public static PreviewPersonalBinding inflate(LayoutInflater layoutInflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false and then adding by hand keeps the return value as the
        // inflated root rather than the parent. When a parent is given, it still supplies the
        // layout params.
        View root=layoutInflater.inflate(LayoutIds2.previewPersonal, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it
        // directly.
        if(attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing child throws while the new root is already a
        // child of parent.
        return bind(root);
    }

    /**
     * Binds a view to this {@link ViewBinding} implementation.
     * @param rootView The view to bind.
     *
     * @return the bound view binder.
     */
    public static PreviewPersonalBinding bind(View rootView) {
        // resId is shared by all seventy steps. Whichever lookup finds nothing leaves its own id
        // here for the single throw site at the end.
        int resId;
        // view is reused for each search result before that result is cast into a typed local.
        View view;
        // Step 1 of 70. If this first id is absent, no other id is searched and the exception
        // names contentFrame.
        resId = ResourceIds.contentFrame;
        view = ViewBindings.findChildViewById(rootView, resId);
        // Each non-null result opens the next nested block. Each null result falls out of all open
        // blocks to the shared throw after them.
        if( view != null ) {
            ContentFrameBinding contentFrame;
            // Unlike the other sixty-nine steps, the found view is passed to
            // ContentFrameBinding.bind instead of being cast. Anything that call throws leaves
            // this method directly, not through the throw below.
            contentFrame = ContentFrameBinding.bind(view);
            // Step 2. It is reached only if ContentFrameBinding.bind returned normally.
            resId = ResourceIds.checkBox;
            view = ViewBindings.findChildViewById(rootView, resId);
            if( view != null ) {
                AppCompatCheckBox checkBox;
                // A view of another type under this id raises ClassCastException. Nothing catches
                // it, so it bypasses the NullPointerException path.
                checkBox = (AppCompatCheckBox) view;
                // Step 3, the first plain container looked up.
                resId = ResourceIds.linearLayout1;
                view = ViewBindings.findChildViewById(rootView, resId);
                if( view != null ) {
                    LinearLayout linearLayout1;
                    linearLayout1 = (LinearLayout) view;
                    // Step 4. If this id is missing, contentFrame, checkBox and linearLayout1 are
                    // found but discarded, as they exist only in locals.
                    resId = ResourceIds.linearLayout2;
                    view = ViewBindings.findChildViewById(rootView, resId);
                    if( view != null ) {
                        LinearLayout linearLayout2;
                        linearLayout2 = (LinearLayout) view;
                        // Step 5. The root is also a RelativeLayout, but it is cast separately at
                        // the end rather than looked up.
                        resId = ResourceIds.relativeLayout1;
                        view = ViewBindings.findChildViewById(rootView, resId);
                        if( view != null ) {
                            RelativeLayout relativeLayout1;
                            relativeLayout1 = (RelativeLayout) view;
                            // Step 6, the last of the leading containers.
                            resId = ResourceIds.relativeLayout2;
                            view = ViewBindings.findChildViewById(rootView, resId);
                            if( view != null ) {
                                RelativeLayout relativeLayout2;
                                relativeLayout2 = (RelativeLayout) view;
                                // Step 7, which starts five CustomDropDown steps.
                                resId = ResourceIds.dropDown1;
                                view = ViewBindings.findChildViewById(rootView, resId);
                                if( view != null ) {
                                    CustomDropDown dropDown1;
                                    // The CustomDropDown casts check only the type; no method of
                                    // that class is called during binding.
                                    dropDown1 = (CustomDropDown) view;
                                    // Step 8. On success the depth of nested blocks grows by one
                                    // more level.
                                    resId = ResourceIds.dropDown2;
                                    view = ViewBindings.findChildViewById(rootView, resId);
                                    if( view != null ) {
                                        CustomDropDown dropDown2;
                                        dropDown2 = (CustomDropDown) view;
                                        // Step 9, worked trace: with this id absent, steps 1 to 8
                                        // succeed, resId is set here and the search returns null.
                                        // The throw then reports the resource name of dropDown3.
                                        resId = ResourceIds.dropDown3;
                                        view = ViewBindings.findChildViewById(rootView, resId);
                                        if( view != null ) {
                                            CustomDropDown dropDown3;
                                            dropDown3 = (CustomDropDown) view;
                                            // Step 10. Its local is scoped to this block and is
                                            // later passed to the constructor from the innermost
                                            // level.
                                            resId = ResourceIds.dropDown4;
                                            view = ViewBindings.findChildViewById(rootView, resId);
                                            if( view != null ) {
                                                CustomDropDown dropDown4;
                                                dropDown4 = (CustomDropDown) view;
                                                // Step 11, the last CustomDropDown.
                                                resId = ResourceIds.dropDown5;
                                                view = ViewBindings.findChildViewById(rootView, resId);
                                                if( view != null ) {
                                                    CustomDropDown dropDown5;
                                                    dropDown5 = (CustomDropDown) view;
                                                    // Step 12, the first EditText step.
                                                    resId = ResourceIds.editText1;
                                                    view = ViewBindings.findChildViewById(rootView, resId);
                                                    if( view != null ) {
                                                        EditText editText1;
                                                        // An EditText cast rejects a plain TextView, since
                                                        // TextView is the superclass of EditText, not a
                                                        // subclass.
                                                        editText1 = (EditText) view;
                                                        // Step 13. It follows the same search, null check
                                                        // and cast pattern as every step.
                                                        resId = ResourceIds.editText2;
                                                        view = ViewBindings.findChildViewById(rootView, resId);
                                                        if( view != null ) {
                                                            EditText editText2;
                                                            editText2 = (EditText) view;
                                                            // Step 14. A failure here discards thirteen resolved
                                                            // views.
                                                            resId = ResourceIds.editText3;
                                                            view = ViewBindings.findChildViewById(rootView, resId);
                                                            if( view != null ) {
                                                                EditText editText3;
                                                                editText3 = (EditText) view;
                                                                // Step 15, the last of the first EditText run.
                                                                resId = ResourceIds.editText4;
                                                                view = ViewBindings.findChildViewById(rootView, resId);
                                                                if( view != null ) {
                                                                    EditText editText4;
                                                                    editText4 = (EditText) view;
                                                                    // Step 16. A TextView cast accepts EditText and
                                                                    // other subclasses, so this step checks less than
                                                                    // the EditText steps do.
                                                                    resId = ResourceIds.textView1;
                                                                    view = ViewBindings.findChildViewById(rootView, resId);
                                                                    if( view != null ) {
                                                                        TextView textView1;
                                                                        textView1 = (TextView) view;
                                                                        // Step 17. EditText steps and TextView steps
                                                                        // alternate here.
                                                                        resId = ResourceIds.editText5;
                                                                        view = ViewBindings.findChildViewById(rootView, resId);
                                                                        if( view != null ) {
                                                                            EditText editText5;
                                                                            editText5 = (EditText) view;
                                                                            // Step 18, the first of eight TextView steps through
                                                                            // textView9.
                                                                            resId = ResourceIds.textView2;
                                                                            view = ViewBindings.findChildViewById(rootView, resId);
                                                                            if( view != null ) {
                                                                                TextView textView2;
                                                                                textView2 = (TextView) view;
                                                                                // Step 19. resId now holds textView3 until the next
                                                                                // reassignment.
                                                                                resId = ResourceIds.textView3;
                                                                                view = ViewBindings.findChildViewById(rootView, resId);
                                                                                if( view != null ) {
                                                                                    TextView textView3;
                                                                                    textView3 = (TextView) view;
                                                                                    // Step 20. If it fails, the thrown message names
                                                                                    // textView4 and the remaining fifty ids are never
                                                                                    // searched.
                                                                                    resId = ResourceIds.textView4;
                                                                                    view = ViewBindings.findChildViewById(rootView, resId);
                                                                                    if( view != null ) {
                                                                                        TextView textView4;
                                                                                        textView4 = (TextView) view;
                                                                                        // Step 21. It is one more independent search below
                                                                                        // rootView.
                                                                                        resId = ResourceIds.textView5;
                                                                                        view = ViewBindings.findChildViewById(rootView, resId);
                                                                                        if( view != null ) {
                                                                                            TextView textView5;
                                                                                            textView5 = (TextView) view;
                                                                                            // Step 22. Only a non-null result lets control go
                                                                                            // deeper.
                                                                                            resId = ResourceIds.textView6;
                                                                                            view = ViewBindings.findChildViewById(rootView, resId);
                                                                                            if( view != null ) {
                                                                                                TextView textView6;
                                                                                                textView6 = (TextView) view;
                                                                                                // Step 23. The cast result goes into a local that
                                                                                                // the final constructor call reads.
                                                                                                resId = ResourceIds.textView7;
                                                                                                view = ViewBindings.findChildViewById(rootView, resId);
                                                                                                if( view != null ) {
                                                                                                    TextView textView7;
                                                                                                    textView7 = (TextView) view;
                                                                                                    // Step 24. A ClassCastException here would skip the
                                                                                                    // shared throw, as it is not caught.
                                                                                                    resId = ResourceIds.textView8;
                                                                                                    view = ViewBindings.findChildViewById(rootView, resId);
                                                                                                    if( view != null ) {
                                                                                                        TextView textView8;
                                                                                                        textView8 = (TextView) view;
                                                                                                        // Step 25, which closes the run of eight TextView
                                                                                                        // steps.
                                                                                                        resId = ResourceIds.textView9;
                                                                                                        view = ViewBindings.findChildViewById(rootView, resId);
                                                                                                        if( view != null ) {
                                                                                                            TextView textView9;
                                                                                                            textView9 = (TextView) view;
                                                                                                            // Step 26, the first of three EditText steps.
                                                                                                            resId = ResourceIds.editText6;
                                                                                                            view = ViewBindings.findChildViewById(rootView, resId);
                                                                                                            if( view != null ) {
                                                                                                                EditText editText6;
                                                                                                                editText6 = (EditText) view;
                                                                                                                // Step 27. Its search does not depend on earlier
                                                                                                                // results except that they had to succeed first.
                                                                                                                resId = ResourceIds.editText7;
                                                                                                                view = ViewBindings.findChildViewById(rootView, resId);
                                                                                                                if( view != null ) {
                                                                                                                    EditText editText7;
                                                                                                                    editText7 = (EditText) view;
                                                                                                                    // Step 28, the last of the middle EditText run.
                                                                                                                    resId = ResourceIds.editText8;
                                                                                                                    view = ViewBindings.findChildViewById(rootView, resId);
                                                                                                                    if( view != null ) {
                                                                                                                        EditText editText8;
                                                                                                                        editText8 = (EditText) view;
                                                                                                                        // Step 29. A pair of TextView steps sits between two
                                                                                                                        // EditText runs.
                                                                                                                        resId = ResourceIds.textView10;
                                                                                                                        view = ViewBindings.findChildViewById(rootView, resId);
                                                                                                                        if( view != null ) {
                                                                                                                            TextView textView10;
                                                                                                                            textView10 = (TextView) view;
                                                                                                                            // Step 30. Forty steps remain after this one.
                                                                                                                            resId = ResourceIds.textView11;
                                                                                                                            view = ViewBindings.findChildViewById(rootView, resId);
                                                                                                                            if( view != null ) {
                                                                                                                                TextView textView11;
                                                                                                                                textView11 = (TextView) view;
                                                                                                                                // Step 31. EditText steps resume here.
                                                                                                                                resId = ResourceIds.editText9;
                                                                                                                                view = ViewBindings.findChildViewById(rootView, resId);
                                                                                                                                if( view != null ) {
                                                                                                                                    EditText editText9;
                                                                                                                                    editText9 = (EditText) view;
                                                                                                                                    // Step 32, the lone TextView between editText9 and
                                                                                                                                    // editText10.
                                                                                                                                    resId = ResourceIds.textView12;
                                                                                                                                    view = ViewBindings.findChildViewById(rootView, resId);
                                                                                                                                    if( view != null ) {
                                                                                                                                        TextView textView12;
                                                                                                                                        textView12 = (TextView) view;
                                                                                                                                        // Step 33, which begins the last three EditText
                                                                                                                                        // steps.
                                                                                                                                        resId = ResourceIds.editText10;
                                                                                                                                        view = ViewBindings.findChildViewById(rootView, resId);
                                                                                                                                        if( view != null ) {
                                                                                                                                            EditText editText10;
                                                                                                                                            editText10 = (EditText) view;
                                                                                                                                            // Step 34. If missing, the message names editText11.
                                                                                                                                            resId = ResourceIds.editText11;
                                                                                                                                            view = ViewBindings.findChildViewById(rootView, resId);
                                                                                                                                            if( view != null ) {
                                                                                                                                                EditText editText11;
                                                                                                                                                editText11 = (EditText) view;
                                                                                                                                                // Step 35, the halfway point of the seventy steps.
                                                                                                                                                resId = ResourceIds.editText12;
                                                                                                                                                view = ViewBindings.findChildViewById(rootView, resId);
                                                                                                                                                if( view != null ) {
                                                                                                                                                    EditText editText12;
                                                                                                                                                    editText12 = (EditText) view;
                                                                                                                                                    // Step 36, which starts five TextView steps.
                                                                                                                                                    resId = ResourceIds.textView13;
                                                                                                                                                    view = ViewBindings.findChildViewById(rootView, resId);
                                                                                                                                                    if( view != null ) {
                                                                                                                                                        TextView textView13;
                                                                                                                                                        textView13 = (TextView) view;
                                                                                                                                                        // Step 37. Each deeper block still has all earlier
                                                                                                                                                        // locals in scope.
                                                                                                                                                        resId = ResourceIds.textView14;
                                                                                                                                                        view = ViewBindings.findChildViewById(rootView, resId);
                                                                                                                                                        if( view != null ) {
                                                                                                                                                            TextView textView14;
                                                                                                                                                            textView14 = (TextView) view;
                                                                                                                                                            // Step 38. Thirty-seven ids have resolved by now.
                                                                                                                                                            resId = ResourceIds.textView15;
                                                                                                                                                            view = ViewBindings.findChildViewById(rootView, resId);
                                                                                                                                                            if( view != null ) {
                                                                                                                                                                TextView textView15;
                                                                                                                                                                textView15 = (TextView) view;
                                                                                                                                                                // Step 39. Only the earliest missing id is ever
                                                                                                                                                                // reported, even if later ones are absent too.
                                                                                                                                                                resId = ResourceIds.textView16;
                                                                                                                                                                view = ViewBindings.findChildViewById(rootView, resId);
                                                                                                                                                                if( view != null ) {
                                                                                                                                                                    TextView textView16;
                                                                                                                                                                    textView16 = (TextView) view;
                                                                                                                                                                    // Step 40, the last TextView before the FrameLayout.
                                                                                                                                                                    resId = ResourceIds.textView17;
                                                                                                                                                                    view = ViewBindings.findChildViewById(rootView, resId);
                                                                                                                                                                    if( view != null ) {
                                                                                                                                                                        TextView textView17;
                                                                                                                                                                        textView17 = (TextView) view;
                                                                                                                                                                        // Step 41, the lone FrameLayout.
                                                                                                                                                                        resId = ResourceIds.frameLayout;
                                                                                                                                                                        view = ViewBindings.findChildViewById(rootView, resId);
                                                                                                                                                                        if( view != null ) {
                                                                                                                                                                            FrameLayout frameLayout;
                                                                                                                                                                            frameLayout = (FrameLayout) view;
                                                                                                                                                                            // Step 42. imageViewN is step 41 + N.
                                                                                                                                                                            resId = ResourceIds.imageView1;
                                                                                                                                                                            view = ViewBindings.findChildViewById(rootView, resId);
                                                                                                                                                                            if( view != null ) {
                                                                                                                                                                                ImageView imageView1;
                                                                                                                                                                                imageView1 = (ImageView) view;
                                                                                                                                                                                // Step 43, for imageView2 (41 + 2).
                                                                                                                                                                                resId = ResourceIds.imageView2;
                                                                                                                                                                                view = ViewBindings.findChildViewById(rootView, resId);
                                                                                                                                                                                if( view != null ) {
                                                                                                                                                                                    ImageView imageView2;
                                                                                                                                                                                    imageView2 = (ImageView) view;
                                                                                                                                                                                    // Step 44, for imageView3 (41 + 3).
                                                                                                                                                                                    resId = ResourceIds.imageView3;
                                                                                                                                                                                    view = ViewBindings.findChildViewById(rootView, resId);
                                                                                                                                                                                    if( view != null ) {
                                                                                                                                                                                        ImageView imageView3;
                                                                                                                                                                                        imageView3 = (ImageView) view;
                                                                                                                                                                                        // Step 45, for imageView4 (41 + 4).
                                                                                                                                                                                        resId = ResourceIds.imageView4;
                                                                                                                                                                                        view = ViewBindings.findChildViewById(rootView, resId);
                                                                                                                                                                                        if( view != null ) {
                                                                                                                                                                                            ImageView imageView4;
                                                                                                                                                                                            imageView4 = (ImageView) view;
                                                                                                                                                                                            // Step 46, for imageView5 (41 + 5); twenty-four
                                                                                                                                                                                            // steps follow it.
                                                                                                                                                                                            resId = ResourceIds.imageView5;
                                                                                                                                                                                            view = ViewBindings.findChildViewById(rootView, resId);
                                                                                                                                                                                            if( view != null ) {
                                                                                                                                                                                                ImageView imageView5;
                                                                                                                                                                                                imageView5 = (ImageView) view;
                                                                                                                                                                                                // Step 47, for imageView6 (41 + 6).
                                                                                                                                                                                                resId = ResourceIds.imageView6;
                                                                                                                                                                                                view = ViewBindings.findChildViewById(rootView, resId);
                                                                                                                                                                                                if( view != null ) {
                                                                                                                                                                                                    ImageView imageView6;
                                                                                                                                                                                                    imageView6 = (ImageView) view;
                                                                                                                                                                                                    // Step 48, for imageView7 (41 + 7).
                                                                                                                                                                                                    resId = ResourceIds.imageView7;
                                                                                                                                                                                                    view = ViewBindings.findChildViewById(rootView, resId);
                                                                                                                                                                                                    if( view != null ) {
                                                                                                                                                                                                        ImageView imageView7;
                                                                                                                                                                                                        imageView7 = (ImageView) view;
                                                                                                                                                                                                        // Step 49, for imageView8 (41 + 8). A failure here
                                                                                                                                                                                                        // skips steps 50 to 70.
                                                                                                                                                                                                        resId = ResourceIds.imageView8;
                                                                                                                                                                                                        view = ViewBindings.findChildViewById(rootView, resId);
                                                                                                                                                                                                        if( view != null ) {
                                                                                                                                                                                                            ImageView imageView8;
                                                                                                                                                                                                            imageView8 = (ImageView) view;
                                                                                                                                                                                                            // Step 50, for imageView9, the middle image step.
                                                                                                                                                                                                            resId = ResourceIds.imageView9;
                                                                                                                                                                                                            view = ViewBindings.findChildViewById(rootView, resId);
                                                                                                                                                                                                            if( view != null ) {
                                                                                                                                                                                                                ImageView imageView9;
                                                                                                                                                                                                                imageView9 = (ImageView) view;
                                                                                                                                                                                                                // Step 51, for imageView10 (41 + 10).
                                                                                                                                                                                                                resId = ResourceIds.imageView10;
                                                                                                                                                                                                                view = ViewBindings.findChildViewById(rootView, resId);
                                                                                                                                                                                                                if( view != null ) {
                                                                                                                                                                                                                    ImageView imageView10;
                                                                                                                                                                                                                    imageView10 = (ImageView) view;
                                                                                                                                                                                                                    // Step 52, for imageView11 (41 + 11).
                                                                                                                                                                                                                    resId = ResourceIds.imageView11;
                                                                                                                                                                                                                    view = ViewBindings.findChildViewById(rootView, resId);
                                                                                                                                                                                                                    if( view != null ) {
                                                                                                                                                                                                                        ImageView imageView11;
                                                                                                                                                                                                                        imageView11 = (ImageView) view;
                                                                                                                                                                                                                        // Step 53, for imageView12 (41 + 12).
                                                                                                                                                                                                                        resId = ResourceIds.imageView12;
                                                                                                                                                                                                                        view = ViewBindings.findChildViewById(rootView, resId);
                                                                                                                                                                                                                        if( view != null ) {
                                                                                                                                                                                                                            ImageView imageView12;
                                                                                                                                                                                                                            imageView12 = (ImageView) view;
                                                                                                                                                                                                                            // Step 54, for imageView13 (41 + 13).
                                                                                                                                                                                                                            resId = ResourceIds.imageView13;
                                                                                                                                                                                                                            view = ViewBindings.findChildViewById(rootView, resId);
                                                                                                                                                                                                                            if( view != null ) {
                                                                                                                                                                                                                                ImageView imageView13;
                                                                                                                                                                                                                                imageView13 = (ImageView) view;
                                                                                                                                                                                                                                // Step 55, for imageView14 (41 + 14).
                                                                                                                                                                                                                                resId = ResourceIds.imageView14;
                                                                                                                                                                                                                                view = ViewBindings.findChildViewById(rootView, resId);
                                                                                                                                                                                                                                if( view != null ) {
                                                                                                                                                                                                                                    ImageView imageView14;
                                                                                                                                                                                                                                    imageView14 = (ImageView) view;
                                                                                                                                                                                                                                    // Step 56, for imageView15 (41 + 15).
                                                                                                                                                                                                                                    resId = ResourceIds.imageView15;
                                                                                                                                                                                                                                    view = ViewBindings.findChildViewById(rootView, resId);
                                                                                                                                                                                                                                    if( view != null ) {
                                                                                                                                                                                                                                        ImageView imageView15;
                                                                                                                                                                                                                                        imageView15 = (ImageView) view;
                                                                                                                                                                                                                                        // Step 57, for imageView16 (41 + 16).
                                                                                                                                                                                                                                        resId = ResourceIds.imageView16;
                                                                                                                                                                                                                                        view = ViewBindings.findChildViewById(rootView, resId);
                                                                                                                                                                                                                                        if( view != null ) {
                                                                                                                                                                                                                                            ImageView imageView16;
                                                                                                                                                                                                                                            imageView16 = (ImageView) view;
                                                                                                                                                                                                                                            // Step 58, for imageView17 (41 + 17), the last image
                                                                                                                                                                                                                                            // step.
                                                                                                                                                                                                                                            resId = ResourceIds.imageView17;
                                                                                                                                                                                                                                            view = ViewBindings.findChildViewById(rootView, resId);
                                                                                                                                                                                                                                            if( view != null ) {
                                                                                                                                                                                                                                                ImageView imageView17;
                                                                                                                                                                                                                                                imageView17 = (ImageView) view;
                                                                                                                                                                                                                                                // Step 59, the first CustomInputBox.
                                                                                                                                                                                                                                                resId = ResourceIds.inputBox1;
                                                                                                                                                                                                                                                view = ViewBindings.findChildViewById(rootView, resId);
                                                                                                                                                                                                                                                if( view != null ) {
                                                                                                                                                                                                                                                    CustomInputBox inputBox1;
                                                                                                                                                                                                                                                    // Like the dropdown casts, this checks only the type
                                                                                                                                                                                                                                                    // and calls nothing on the view.
                                                                                                                                                                                                                                                    inputBox1 = (CustomInputBox) view;
                                                                                                                                                                                                                                                    // Step 60. Ten steps follow it.
                                                                                                                                                                                                                                                    resId = ResourceIds.inputBox2;
                                                                                                                                                                                                                                                    view = ViewBindings.findChildViewById(rootView, resId);
                                                                                                                                                                                                                                                    if( view != null ) {
                                                                                                                                                                                                                                                        CustomInputBox inputBox2;
                                                                                                                                                                                                                                                        inputBox2 = (CustomInputBox) view;
                                                                                                                                                                                                                                                        // Step 61, the last CustomInputBox.
                                                                                                                                                                                                                                                        resId = ResourceIds.inputBox3;
                                                                                                                                                                                                                                                        view = ViewBindings.findChildViewById(rootView, resId);
                                                                                                                                                                                                                                                        if( view != null ) {
                                                                                                                                                                                                                                                            CustomInputBox inputBox3;
                                                                                                                                                                                                                                                            inputBox3 = (CustomInputBox) view;
                                                                                                                                                                                                                                                            // Step 62. The progress bar is required here like
                                                                                                                                                                                                                                                            // every other child.
                                                                                                                                                                                                                                                            resId = ResourceIds.progressBar;
                                                                                                                                                                                                                                                            view = ViewBindings.findChildViewById(rootView, resId);
                                                                                                                                                                                                                                                            if( view != null ) {
                                                                                                                                                                                                                                                                ProgressBar progressBar;
                                                                                                                                                                                                                                                                progressBar = (ProgressBar) view;
                                                                                                                                                                                                                                                                // Step 63. RelativeLayout steps resume after the two
                                                                                                                                                                                                                                                                // at steps 5 and 6.
                                                                                                                                                                                                                                                                resId = ResourceIds.relativeLayout3;
                                                                                                                                                                                                                                                                view = ViewBindings.findChildViewById(rootView, resId);
                                                                                                                                                                                                                                                                if( view != null ) {
                                                                                                                                                                                                                                                                    RelativeLayout relativeLayout3;
                                                                                                                                                                                                                                                                    relativeLayout3 = (RelativeLayout) view;
                                                                                                                                                                                                                                                                    // Step 64. A failure here discards sixty-three found
                                                                                                                                                                                                                                                                    // views.
                                                                                                                                                                                                                                                                    resId = ResourceIds.relativeLayout4;
                                                                                                                                                                                                                                                                    view = ViewBindings.findChildViewById(rootView, resId);
                                                                                                                                                                                                                                                                    if( view != null ) {
                                                                                                                                                                                                                                                                        RelativeLayout relativeLayout4;
                                                                                                                                                                                                                                                                        relativeLayout4 = (RelativeLayout) view;
                                                                                                                                                                                                                                                                        // Step 65, the last container step.
                                                                                                                                                                                                                                                                        resId = ResourceIds.relativeLayout5;
                                                                                                                                                                                                                                                                        view = ViewBindings.findChildViewById(rootView, resId);
                                                                                                                                                                                                                                                                        if( view != null ) {
                                                                                                                                                                                                                                                                            RelativeLayout relativeLayout5;
                                                                                                                                                                                                                                                                            relativeLayout5 = (RelativeLayout) view;
                                                                                                                                                                                                                                                                            // Step 66, which starts the five trailing TextView
                                                                                                                                                                                                                                                                            // steps.
                                                                                                                                                                                                                                                                            resId = ResourceIds.textView18;
                                                                                                                                                                                                                                                                            view = ViewBindings.findChildViewById(rootView, resId);
                                                                                                                                                                                                                                                                            if( view != null ) {
                                                                                                                                                                                                                                                                                TextView textView18;
                                                                                                                                                                                                                                                                                textView18 = (TextView) view;
                                                                                                                                                                                                                                                                                // Step 67. Three steps remain after it.
                                                                                                                                                                                                                                                                                resId = ResourceIds.textView19;
                                                                                                                                                                                                                                                                                view = ViewBindings.findChildViewById(rootView, resId);
                                                                                                                                                                                                                                                                                if( view != null ) {
                                                                                                                                                                                                                                                                                    TextView textView19;
                                                                                                                                                                                                                                                                                    textView19 = (TextView) view;
                                                                                                                                                                                                                                                                                    // Step 68. If missing, the message names textView20.
                                                                                                                                                                                                                                                                                    resId = ResourceIds.textView20;
                                                                                                                                                                                                                                                                                    view = ViewBindings.findChildViewById(rootView, resId);
                                                                                                                                                                                                                                                                                    if( view != null ) {
                                                                                                                                                                                                                                                                                        TextView textView20;
                                                                                                                                                                                                                                                                                        textView20 = (TextView) view;
                                                                                                                                                                                                                                                                                        // Step 69, the second-to-last step.
                                                                                                                                                                                                                                                                                        resId = ResourceIds.textView21;
                                                                                                                                                                                                                                                                                        view = ViewBindings.findChildViewById(rootView, resId);
                                                                                                                                                                                                                                                                                        if( view != null ) {
                                                                                                                                                                                                                                                                                            TextView textView21;
                                                                                                                                                                                                                                                                                            textView21 = (TextView) view;
                                                                                                                                                                                                                                                                                            // Step 70, the final search. Its success is the only
                                                                                                                                                                                                                                                                                            // way to reach the return below.
                                                                                                                                                                                                                                                                                            resId = ResourceIds.textView22;
                                                                                                                                                                                                                                                                                            view = ViewBindings.findChildViewById(rootView, resId);
                                                                                                                                                                                                                                                                                            if( view != null ) {
                                                                                                                                                                                                                                                                                                TextView textView22;
                                                                                                                                                                                                                                                                                                textView22 = (TextView) view;
                                                                                                                                                                                                                                                                                                // This is the only path that returns, reached after
                                                                                                                                                                                                                                                                                                // all seventy lookups succeed. The root is cast
                                                                                                                                                                                                                                                                                                // here, so a root of another type fails with
                                                                                                                                                                                                                                                                                                // ClassCastException only after every child has been
                                                                                                                                                                                                                                                                                                // found.
                                                                                                                                                                                                                                                                                                return new PreviewPersonalBinding((RelativeLayout) rootView, contentFrame, checkBox, linearLayout1, linearLayout2, relativeLayout1, relativeLayout2, dropDown1, dropDown2, dropDown3, dropDown4, dropDown5, editText1, editText2, editText3, editText4, textView1, editText5, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, editText6, editText7, editText8, textView10, textView11, editText9, textView12, editText10, editText11, editText12, textView13, textView14, textView15, textView16, textView17, frameLayout, imageView1, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, imageView8, imageView9, imageView10, imageView11, imageView12, imageView13, imageView14, imageView15, imageView16, imageView17, inputBox1, inputBox2, inputBox3, progressBar, relativeLayout3, relativeLayout4, relativeLayout5, textView18, textView19, textView20, textView21, textView22);
                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any lookup returned null, with resId left at that step's id. Every view
        // found before that step is dropped with bind's locals.
        String resourceName = rootView.getResources().getResourceName(resId);
        // The message is the fixed prefix joined with the resource name; in the step 9 trace, that
        // is the prefix followed by the name of dropDown3.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Narrows ViewBinding's getRoot return type to RelativeLayout, so callers get the root without
     * a cast.
     */
    @Override
    public RelativeLayout getRoot() {
        // Returns the same view bind searched, not a new lookup.
        return rootLayout;
    }
}
