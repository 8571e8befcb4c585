/*
 * Turns category JSON text into Category and Article models and reads single top-level strings
 * from it. parseCategories walks the "cl" array and fills each category's articles from its "al"
 * array through parseItems. Image fields are read inside their own try, so a missing one only
 * leaves the image null. A missing required article field drops that category's whole article
 * list, and a missing required category field makes parseCategories return null.
 */
package pk.galvavia.bdbidh20726.eggbaidu.util;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pk.galvavia.bdbidh20726.eggbaidu.model.Article;
import pk.galvavia.bdbidh20726.eggbaidu.model.Category;

public final class JsonParser {

  /**
   * Returns null when the text is not valid JSON or has no "intro" string.
   */
  public static String parseIntro(String catText) {
    String intro = null;
    try {
      JSONObject json = new JSONObject(catText);
      intro = json.getString("intro");
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return intro;
  }

  private static List<Article> parseItems(JSONObject category) {
    try {
      // getJSONArray throws if "al" is absent, and the outer catch then returns null for this
      // category.
      JSONArray articles = category.getJSONArray("al");
      // An empty array also gives null rather than an empty list, so callers must handle null for
      // "no articles".
      if (articles != null && articles.length() > 0) {
        List<Article> items = new ArrayList<Article>();
        for (int n = 0; n < articles.length(); n++) {
          JSONObject article = articles.getJSONObject(n);
          Article item = new Article();
          item.setId(article.getInt("ai"));
          item.setTitle(article.getString("ti"));
          item.setContent(article.getString("in"));
          // "if" is optional, and its exception is swallowed here so that a missing image does not
          // abort the article.
          try {
            item.setImageName(article.getString("if"));
          } catch (Exception e) {
          }
          item.setNote(article.getString("af"));
          items.add(item);
        }
        return items;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  public static String parseName(String catText) {
    String name = null;
    try {
      JSONObject json = new JSONObject(catText);
      name = json.getString("name");
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return name;
  }

  /**
   * Returns null for invalid text, a missing or empty "cl" array, or any category lacking "id" or
   * "na".
   */
  public static List<Category> parseCategories(String catText) {
    try {
      JSONObject json = new JSONObject(catText);
      JSONArray categoryList = json.getJSONArray("cl");
      if (categoryList != null && categoryList.length() > 0) {
        List<Category> categories = new ArrayList<Category>();
        int l = categoryList.length();
        for (int i = 0; i < l; i++) {
          JSONObject jsonObject = categoryList.getJSONObject(i);
          Category category = new Category();
          category.setId(jsonObject.getInt("id"));
          category.setName(jsonObject.getString("na"));
          try {
            category.setImage(jsonObject.getString("if"));
          } catch (Exception e) {
          }
          // May store null items, which the adapter counts as no children.
          category.setItems(parseItems(jsonObject));
          categories.add(category);
        }
        return categories;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }
}
