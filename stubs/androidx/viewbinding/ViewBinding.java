// Stand-in for androidx.viewbinding:viewbinding, which no registry here serves: only the member
// that the generated binding classes call.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A binding class that holds the views of one inflated layout. */
public interface ViewBinding {
  /** The root view of the bound layout. */
  @NonNull
  View getRoot();
}
