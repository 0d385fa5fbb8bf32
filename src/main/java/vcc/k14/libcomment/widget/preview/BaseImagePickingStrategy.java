package vcc.k14.libcomment.widget.preview;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * Class ngữ cảnh (contextualized) cho strategy trong pattern
 * Phải tự handle việc kiểm tra image quantity ở function extractImageUrls
 */

public abstract class BaseImagePickingStrategy implements ImagePickingStrategy {
    // value số lượng image cần lấy, mặc định -1 tương đương ko giới hạn.
    private int imageQuantity = -1;

    /**
     * Collects the absolute src URLs of img tags only. It stops early on cancellation, returning a
     * partial list, or when imageQuantity is reached.
     */
    public List<String> extractImageUrls(AsyncTask asyncTask, Document doc) {
        List<String> result = new ArrayList<String>();

        Elements els = doc.select("[src]");

        Iterator iterator = els.iterator();

        while (iterator.hasNext()) {
            Element el = (Element) iterator.next();
            if (asyncTask.isCancelled()) {
                break;
            }

            if (el.tagName().equals("img")) {
                // abs:src resolves against the document's base URI; jsoup gives an empty string
                // when it cannot.
                result.add(el.attr("abs:src"));
                // Any value other than -1 limits the count. 0 or a value below -1 never matches
                // after an add, so it also acts as no limit.
                if (getImageQuantity() != -1 && result.size() == getImageQuantity()) {
                    break;
                }
            }
        }
        return result;
    }

    public List<String> extractImageFromMap(HashMap image) {
        List<String> listImg = new ArrayList<>();

        String src = (String) image.get("image");
        if (!src.equals("")) {
            listImg.add(src);
        }

        return listImg;
    }

    @Override
    public int getImageQuantity() {
        return this.imageQuantity;
    }

    @Override
    public void setImageQuantity(int imageQuantity) {
        this.imageQuantity = imageQuantity;
    }
}
