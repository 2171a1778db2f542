package com.avast.android.wfinder.proto;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves pages of three slots (left, center, right) over the added results. null marks an empty
 * side slot.
 */
public class SecurityCheckPager
{
    private int pageIndex;
    private List<SecurityCheckResult> items;
    private SecurityCheckResult[] currentPage;

    public SecurityCheckPager()
    {
        pageIndex = -2;
        items = new ArrayList<SecurityCheckResult>();
    }

    /**
     * A new code is added and returns true. A problematic duplicate marks the stored entry
     * problematic and returns true. Any other duplicate is rejected with false.
     */
    public boolean addItem(SecurityCheckResult item)
    {
        boolean isSuccessful = true;
        // Do not allow to add items with same result codes.
        boolean contains = containsResultCode(item.getResultCode());
        if (contains && item.isProblematic()) {
            /* Allow to update item which is already in the pager if it gets positive result from follow-up
             * check.
             */
            updateItem(item);
        } else if (!contains) {
            items.add(item);
        } else {
            isSuccessful = false;
        }

        return isSuccessful;
    }

    /**
     * With items a, b, c the calls return [null,a,null], [null,a,b], [a,b,c], [b,c,null], then
     * null. Returning null leaves pageIndex unchanged, so the sequence resumes after addItem. With
     * a single item, the second call returns null until another item arrives.
     */
    public SecurityCheckResult[] nextPage()
    {
        if (items.size() >= 1) {
            /* First call should always return center page. */
            if (pageIndex == -2) {
                currentPage = new SecurityCheckResult[]{null, items.get(0), null};
                pageIndex += 1;
            }
            /* Second call should return center page with one right page which is maybe already loaded. */
            else if (pageIndex == -1 && items.size() >= 2) {
                currentPage = new SecurityCheckResult[]{null, items.get(0), items.get(1)};
                pageIndex += 1;
            }
            /* From on there can be always three pages. */
            else if (pageIndex >= 0 && (pageIndex + 2) < items.size()) {
                currentPage = new SecurityCheckResult[]{
                        items.get(pageIndex),
                        items.get(pageIndex + 1),
                        items.get(pageIndex + 2)
                };
                pageIndex += 1;
            }
            /* Last center page. */
            else if ((pageIndex + 1) == (items.size() - 1) && pageIndex >= 0 && (pageIndex + 1) < items.size()) {
                currentPage = new SecurityCheckResult[]{
                        items.get(pageIndex),
                        items.get(pageIndex + 1),
                        null
                };
                pageIndex += 1;
            } else {
                return null;
            }

            return currentPage;
        }

        return null;
    }

    public SecurityCheckResult[] getCurrentPage()
    {
        return currentPage;
    }

    public int getItemCount()
    {
        return items.size();
    }

    private boolean containsResultCode(int resultCode)
    {
        for (SecurityCheckResult result : items) {
            if (result.getResultCode() == resultCode) {
                return true;
            }
        }

        return false;
    }

    /**
     * Changes stored objects in place, so arrays returned earlier see the new flag.
     */
    private void updateItem(SecurityCheckResult item)
    {
        for (SecurityCheckResult result : items) {
            if (result.getResultCode() == item.getResultCode()) {
                result.setProblematic(item.isProblematic());
            }
        }
    }
}
