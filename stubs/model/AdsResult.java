// Stand-in for the ads SDK v1 click result (bare package model).
package model;

import java.util.ArrayList;
import java.util.List;

public class AdsResult {
    public List<AdsItem> items = new ArrayList<>();
}
