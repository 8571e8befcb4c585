/*
 * A serializable record of one category taken from the JSON, holding its id, display name, image
 * name and its list of articles.
 */
package pk.galvavia.bdbidh20726.eggbaidu.model;

import java.io.Serializable;
import java.util.List;

public final class Category implements Serializable {
  private int id;
  private String name;
  private String image;
  private List<Article> items;

  public final String getName() {
    return name;
  }

  public final void setId(int id) {
    this.id = id;
  }

  public final void setName(String name) {
    this.name = name;
  }

  /**
   * Stores the given list reference as it is, so later changes to that list show through getItems.
   */
  public final void setItems(List<Article> items) {
    this.items = items;
  }

  public final List<Article> getItems() {
    return items;
  }

  public final void setImage(String image) {
    this.image = image;
  }
}
