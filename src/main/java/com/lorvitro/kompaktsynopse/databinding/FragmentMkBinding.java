/*
 * Ties the fragment_mk layout to a typed handle on its root LinearLayout and its required
 * tblLayoutMK table. The inflate overloads delegate to bind, which locates the table under the
 * root. If the table is missing, bind throws a NullPointerException whose message names the ID.
 */
package com.lorvitro.kompaktsynopse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvitro.kompaktsynopse.R;

public final class FragmentMkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TableLayout tblLayoutMK;

  private FragmentMkBinding(@NonNull LinearLayout rootView, @NonNull TableLayout tblLayoutMK) {
    this.rootView = rootView;
    this.tblLayoutMK = tblLayoutMK;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches, and the optional manual addView keeps bind working on the
    // layout root, not the parent.
    View root = inflater.inflate(R.layout.fragment_mk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMkBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the labelled block on a null result reaches the exception below, and success
    // returns early.
    missingId: {
      id = R.id.tblLayoutMK;
      TableLayout tblLayoutMK = ViewBindings.findChildViewById(rootView, id);
      if (tblLayoutMK == null) {
        break missingId;
      }

      // Throws ClassCastException when the root view is not a LinearLayout.
      return new FragmentMkBinding((LinearLayout) rootView, tblLayoutMK);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
