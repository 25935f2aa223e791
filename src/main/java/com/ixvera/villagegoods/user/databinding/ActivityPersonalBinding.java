/*
 * Binds the activity_personal layout: a header image, two editable fields (nickname and profile),
 * read-only text views for id, phone, sex, birthday and a number, and a submit button. inflate
 * builds the tree and passes it to bind, which resolves all nine children once into final fields.
 * The binding exists only when every view was found. If any is missing, bind throws with that
 * view's name, so a returned binding never holds a null field.
 */
package com.ixvera.villagegoods.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixvera.villagegoods.user.R;

/**
 * Binding for the activity_personal layout: the profile's fields and the save button.
 */
public final class ActivityPersonalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeader;

  /**
   * An EditText, unlike tvId or tvPhone, so the user can change it directly.
   */
  @NonNull
  public final EditText edtNickName;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvBirthday;

  /**
   * The second editable field. tvNum is bound separately and has no link to this field inside the
   * binding.
   */
  @NonNull
  public final EditText edtProfile;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSubmit;

  private ActivityPersonalBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHeader, @NonNull EditText edtNickName, @NonNull TextView tvId, @NonNull TextView tvPhone, @NonNull TextView tvSex, @NonNull TextView tvBirthday, @NonNull EditText edtProfile, @NonNull TextView tvNum, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.edtNickName = edtNickName;
    this.tvId = tvId;
    this.tvPhone = tvPhone;
    this.tvSex = tvSex;
    this.tvBirthday = tvBirthday;
    this.edtProfile = edtProfile;
    this.tvNum = tvNum;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root. Attaching happens by hand only when attachToParent is
    // true, and that case needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups run in layout order, and id is set before each one. Whichever view is
    // missing first stays in id when the break leaves the block, so later views are not checked.
    missingId: {
      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.edt_nick_name;
      EditText edtNickName = ViewBindings.findChildViewById(rootView, id);
      if (edtNickName == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.edt_profile;
      EditText edtProfile = ViewBindings.findChildViewById(rootView, id);
      if (edtProfile == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Every view was found. The cast of rootView needs the layout's top-level element to be a
      // LinearLayout.
      return new ActivityPersonalBinding((LinearLayout) rootView, ivHeader, edtNickName, tvId, tvPhone, tvSex, tvBirthday, edtProfile, tvNum, tvSubmit);
    }
    // Only a break reaches this line. The missing id is turned into its resource name so the
    // exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
