/*
 * Holds the category list and summary for the whole process so every activity reads the same data.
 * Categories are also written to catagorylist.dat, and getCategories reads that file back lazily
 * whenever the in-memory field is null, for example in a new process.
 */
package pk.galvavia.bdbidh20726.eggbaidu;

import android.app.Application;
import android.framework.util.FileUtil;

import java.util.List;

import pk.galvavia.bdbidh20726.eggbaidu.model.Category;
import pk.galvavia.bdbidh20726.eggbaidu.util.PathHelper;

public class BaikeApplicaiton extends Application{
	private List<Category> categories;
	
	private String summary;
	
	public final String getSummary() {
		return summary;
	}

	public final void setSummary(String summary) {
		this.summary = summary;
	}

	
	public final void setCategories(List<Category> categories) {
		this.categories = categories;
		// A null list clears the field but leaves the saved file untouched, so a later
		// getCategories reads the older saved list back.
		if (categories != null) {
			FileUtil.saveObjectToFile(categories,
					PathHelper.resolvePath(this, "catagorylist.dat"));
		}
	}

	@SuppressWarnings("unchecked")
	public final List<Category> getCategories() {
		
		if (categories == null) {
			categories = (List<Category>) FileUtil.loadFileToObject(PathHelper
					.resolvePath(this, "catagorylist.dat"));
		}
		return categories;
	}
}
