/*
 * A serializable record of one article taken from the category JSON: its id, title, body text,
 * note and an optional asset image name.
 */
package pk.galvavia.bdbidh20726.eggbaidu.model;

import java.io.Serializable;

public final class Article implements Serializable {
  private int id;
  private String title;
  private String content;
  private String note;
  /**
   * Null when the JSON entry had no image, in which case the adapter shows the default thumbnail.
   */
  private String imageName;

  public final String getTitle() {
    return title;
  }

  public final void setId(int id) {
    this.id = id;
  }

  public final void setTitle(String title) {
    this.title = title;
  }

  public final String getContent() {
    return content;
  }

  public final void setContent(String content) {
    this.content = content;
  }

  public final String getNote() {
    return note;
  }

  public final void setNote(String note) {
    this.note = note;
  }

  public final String getImageName() {
    return imageName;
  }

  public final void setImageName(String imageName) {
    this.imageName = imageName;
  }
}
