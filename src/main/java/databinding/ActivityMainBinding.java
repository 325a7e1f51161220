/*
 * inflate builds activity_main without a parent and wraps its root together with the container
 * view found by id; the cast requires the layout's root to be a FrameLayout. Callers attach
 * getRoot() to the screen themselves.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.ess.filepicker.R;

/**
 * View binding for res/layout/activity_main.xml, as the view binding generator writes it.
 */
public final class ActivityMainBinding {
  private final FrameLayout rootView;

  public final FrameLayout container;

  private ActivityMainBinding(FrameLayout rootView, FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_main, null, false);
    return new ActivityMainBinding((FrameLayout) root, root.findViewById(R.id.container));
  }
}
