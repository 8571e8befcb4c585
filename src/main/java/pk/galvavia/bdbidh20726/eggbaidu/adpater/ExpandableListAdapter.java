/*
 * Shows a list of categories in an ExpandableListView, with one group per category showing its
 * name and one child row per article showing a thumbnail, title and a short excerpt. Each child
 * row gets a ChildClickListener that opens the reader for that article. Thumbnails come from
 * DrawableHelper and the shared drawable cache, keyed by asset name or by the default resource id.
 * The adapter holds the list view so it can keep every group expanded: it expands all groups after
 * each data change and re-expands any group that is collapsed.
 */
package pk.galvavia.bdbidh20726.eggbaidu.adpater;

import android.content.Context;
import android.framework.util.AndroidDrawableCacheUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import pk.galvavia.bdbidh20726.eggbaidu.R;
import pk.galvavia.bdbidh20726.eggbaidu.model.Article;
import pk.galvavia.bdbidh20726.eggbaidu.model.Category;
import pk.galvavia.bdbidh20726.eggbaidu.util.DrawableHelper;

public class ExpandableListAdapter extends BaseExpandableListAdapter {

  /**
   * Package-visible so ChildClickListener can start activities with it.
   */
  Context context;

  private List<Category> categoryList;

  private ExpandableListView expandableListView;

  private int width;

  public ExpandableListAdapter(int width, ExpandableListView expandableListView,
                               Context context, List<Category> categoryList) {
    this.categoryList = categoryList;
    this.context = context;
    this.expandableListView = expandableListView;
    this.width = width;
  }

  @Override
  public Article getChild(int groupPosition, int childPosition) {
    // Throws if the category's items are null, but getChildrenCount reports zero children then, so
    // the list never asks for one.
    return categoryList.get(groupPosition).getItems().get(childPosition);
  }

  @Override
  public long getChildId(int groupPosition, int childPosition) {
    return childPosition;
  }

  @Override
  public View getChildView(int groupPosition, final int childPosition,
                           boolean isLastChild, View convertView, ViewGroup parent) {
    Article article = getChild(groupPosition, childPosition);
    // A new row is inflated on every call and convertView is ignored, so rows are never reused.
    View view = LayoutInflater.from(context).inflate(R.layout.item_menu, null);
    ImageView imageView = view.findViewById(R.id.item_menu_image);
    TextView textViewTitle = view.findViewById(R.id.item_menu_text_title);
    TextView textViewEssay = view.findViewById(R.id.item_menu_text_essay);

    LinearLayout linearLayout = view.findViewById(R.id.item_menu_linear);
    linearLayout.setOnClickListener(new ChildClickListener(this, groupPosition, childPosition, textViewTitle));

    Drawable drawable;
    // An article with no image name gets the bundled default picture, which is decoded and scaled
    // only on the first cache miss and then shared by every such row.
    if (article.getImageName() == null) {
      // default image, cached under its resource id
      drawable = AndroidDrawableCacheUtil.getDrawable("resId" + R.drawable.hero_1);
      if (drawable == null) {
        Bitmap bitmap = BitmapFactory.decodeResource(
            context.getResources(), R.drawable.hero_1);
        drawable = DrawableHelper.createThumbnail(bitmap);
        bitmap.recycle();
        AndroidDrawableCacheUtil.putDrawable("resId" + R.drawable.hero_1, drawable);
      }
    } else {
      drawable = DrawableHelper.loadDrawable(context, article.getImageName());
    }
    imageView.setImageDrawable(drawable);
    textViewTitle.setText(article.getTitle());

    String content = "";
    if (article.getContent() != null) {
      // The empty alternative of \s* matches everywhere, but replacing it with nothing changes
      // nothing, so the effect is that all whitespace is removed; for example "a b\nc" becomes
      // "abc".
      Pattern p = Pattern.compile("\\s*|\t|\r|\n");
      Matcher m = p.matcher(article.getContent());
      content = m.replaceAll("");
    }
    // The excerpt is cut to its first 25 characters. The ellipsis is added in both branches, even
    // to a short or empty excerpt, which then shows just "...".
    if (content.length() > 25) {
      content = content.substring(0, 25);
      textViewEssay.setText(content + "...");
    } else {
      textViewEssay.setText(content + "...");
    }
    // The width passed to the constructor becomes a left indent that sets child rows apart from
    // their group header.
    view.setPadding(width, 0, 0, 0);
    return view;
  }

  @Override
  public int getChildrenCount(int groupPosition) {
    // A category with null items has no children.
    List<Article> items = categoryList.get(groupPosition).getItems();
    return items == null ? 0 : items.size();
  }

  @Override
  public Category getGroup(int groupPosition) {
    return categoryList.get(groupPosition);
  }

  @Override
  public int getGroupCount() {
    return categoryList.size();
  }

  @Override
  public long getGroupId(int groupPosition) {
    return groupPosition;
  }

  @Override
  public View getGroupView(int groupPosition, boolean isExpanded,
                           View convertView, ViewGroup parent) {
    View view = LayoutInflater.from(context).inflate(R.layout.grid_view2, null);

    TextView textView = view
        .findViewById(R.id.group_view_textview);
    textView.setText(getGroup(groupPosition).getName());
    return view;
  }

  @Override
  public boolean hasStableIds() {
    return false;
  }

  @Override
  public boolean isChildSelectable(int groupPosition, int childPosition) {
    return true;
  }

  /**
   * Groups are expanded only after the base class has reported the change, so the new group count
   * is the one used.
   */
  @Override
  public void notifyDataSetChanged() {
    super.notifyDataSetChanged();
    int groupCount = getGroupCount();
    for (int i = 0; i < groupCount; i++) {
      expandableListView.expandGroup(i);
    }
  }

  @Override
  public void onGroupCollapsed(int groupPosition) {
    super.onGroupCollapsed(groupPosition);
    // Re-expanding straight away means the user cannot leave a group collapsed.
    expandableListView.expandGroup(groupPosition);
  }

  @Override
  public void onGroupExpanded(int groupPosition) {
    super.onGroupExpanded(groupPosition);
  }
}
