/*
 * Handles a tap on one article row by starting ReadActivity with the row's group and child
 * positions and its title as extras, using the adapter's context to launch it.
 */
package pk.galvavia.bdbidh20726.eggbaidu.adpater;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import pk.galvavia.bdbidh20726.eggbaidu.ReadActivity;

final class ChildClickListener implements View.OnClickListener {
  final ExpandableListAdapter adapter;
  final int groupPosition;
  final int childPosition;
  final TextView textView;

  ChildClickListener(ExpandableListAdapter adapter,
                     int groupPosition, int childPosition, TextView textView) {
    this.adapter = adapter;
    this.groupPosition = groupPosition;
    this.childPosition = childPosition;
    this.textView = textView;
  }

  @Override
  public final void onClick(View v) {
    Intent intent = new Intent(adapter.context, ReadActivity.class);
    intent.putExtra("groupPosition", groupPosition);
    intent.putExtra("childPosition", childPosition);
    // The title is read from the TextView when the tap happens, not when the listener is built.
    intent.putExtra("itemText", textView.getText());
    adapter.context.startActivity(intent);
  }

}
