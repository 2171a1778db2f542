/*
 * Holds one security check outcome as a result code, a label and a problematic flag that can be
 * changed after construction; the flag decides which drawable getIconResource returns.
 */
package com.avast.android.wfinder.proto;

import com.avast.android.wfinder.R;

public class SecurityCheckResult
{
    private int resultCode;
    private boolean problematic;
    private String label;

    public SecurityCheckResult()
    {
        resultCode = -2;
        problematic = false;
        label = "";
    }

    public SecurityCheckResult(int resultCode, boolean problematic, String label)
    {
        this.resultCode = resultCode;
        this.problematic = problematic;
        this.label = label;
    }

    public int getResultCode()
    {
        return resultCode;
    }

    public boolean isProblematic()
    {
        return problematic;
    }

    public void setProblematic(boolean problematic)
    {
        this.problematic = problematic;
    }

    public String getLabel()
    {
        return label;
    }

    public int getIconResource()
    {
        // Reads the current flag on each call, so after setProblematic the next call returns the
        // other icon.
        return problematic ? R.drawable.ic_securitycheck_wrong : R.drawable.ic_securitycheck_good;
    }
}
