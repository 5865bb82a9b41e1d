/*
 * Builds a plain-text diagnostic report and puts it on the clipboard as plain text under the clip
 * label label. The text comes from the label strings given at construction plus state read at call
 * time. It holds a header block, an optional status block taken from userState, and one block per
 * account from viewModel. It is rebuilt on every invoke, so later changes to accounts or status
 * show up in the next copy.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function0;

public final class CopyReportAction
    implements Function0<kotlin.Unit>
{

    public CopyReportAction(Context context, String s, SettingsViewModel settingsviewmodel, String s1, String s2, String s3, 
            String s4, String s5, String s6, String s7, String s8, String s9, String s10, String s11, String s12, String s13, 
            String s14, String s15, androidx.compose.runtime.State yb5)
    {
        this.context = context;
        label = s;
        viewModel = settingsviewmodel;
        title = s1;
        versionLabel = s2;
        dateLabel = s3;
        osLabel = s4;
        deviceLabel = s5;
        networkLabel = s6;
        statusLabel = s7;
        successText = s8;
        failureText = s9;
        indexPlaceholderText = s10;
        tagsLabel = s11;
        stackLabel = s12;
        eventsLabel = s13;
        breadcrumbsLabel = s14;
        emptyValue = s15;
        userState = yb5;
    }

    @Override
    public final kotlin.Unit invoke()
    {
        // Same service name as Context.CLIPBOARD_SERVICE; the cast expects the system to return a
        // ClipboardManager.
        ClipboardManager clipboardmanager = (ClipboardManager)context.getSystemService("clipboard");
        // Accounts and status are read afresh on each call; a null statusInfo drops the status
        // block.
        List list = (List)viewModel.getAccountState().getAccounts().getValue();
        StatusInfo statusInfo = (StatusInfo)userState.getValue();
        StringBuilder stringbuilder = new StringBuilder();
        StringBuilder stringbuilder1 = stringbuilder.append(title);
        char c = '\n';
        stringbuilder1.append(c);
        stringbuilder.append(versionLabel);
        stringbuilder.append(c);
        stringbuilder.append(dateLabel);
        // Blank lines separate the blocks: the header ends after dateLabel, and the device block
        // ends after the optional networkLabel line through the extra newline below.
        stringbuilder.append("\n\n");
        stringbuilder.append(osLabel);
        stringbuilder.append(c);
        stringbuilder.append(deviceLabel);
        stringbuilder.append(c);
        if(networkLabel != null)
        {
            stringbuilder.append(networkLabel);
            stringbuilder.append(c);
        }
        stringbuilder.append(c);
        if(statusInfo != null)
        {
            stringbuilder.append(statusLabel);
            stringbuilder.append(c);
            stringbuilder.append(statusInfo.name);
            stringbuilder.append(c);
            // One of successText or failureText follows the status name, then the details and a
            // blank line.
            if(statusInfo.success)
            {
                stringbuilder.append(successText);
                stringbuilder.append(c);
            } else
            {
                stringbuilder.append(failureText);
                stringbuilder.append(c);
            }
            stringbuilder.append(statusInfo.details);
            stringbuilder.append("\n\n");
        }
        int i = 0;
        Iterator iterator = list.iterator();
        do
        {
            if(!iterator.hasNext())
                break;
            // j is the one-based number printed for the account; for example, the third account
            // replaces {INDEX} in indexPlaceholderText with 3. The i < 0 check catches the int
            // counter wrapping after Integer.MAX_VALUE accounts.
            int j = i + 1;
            if(i < 0)
            {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Account account = (Account)iterator.next();
            List list1 = account.kinds;
            List list2 = account.tags;
            String s = String.valueOf(j);
            stringbuilder.append(indexPlaceholderText.replace("{INDEX}", s));
            stringbuilder.append(c);
            stringbuilder.append(account.name);
            stringbuilder.append("\n\n");
            stringbuilder.append(tagsLabel);
            stringbuilder.append(c);
            // Empty tags print emptyValue; otherwise the tags are joined, so [a, b] becomes "a,
            // b".
            if(list2.isEmpty())
            {
                s = emptyValue;
            } else
            {
                s = String.join(", ", list2);
            }
            stringbuilder.append(s);
            stringbuilder.append("\n\n");
            // stackLabel and eventsLabel are printed as plain headings with no values under them.
            stringbuilder.append(stackLabel);
            stringbuilder.append(c);
            stringbuilder.append(eventsLabel);
            stringbuilder.append("\n\n");
            stringbuilder.append(breadcrumbsLabel);
            stringbuilder.append(c);
            // Each kind gets its own line as NAME (description), with the newline coming from the
            // loop's update step; an account with no kinds prints emptyValue instead.
            if(!list1.isEmpty())
            {
                StringBuilder stringbuilder2;
                AuthMethodType kind;
                for(Iterator iterator1 = list1.iterator(); iterator1.hasNext(); stringbuilder2.append(c))
                {
                    kind = (AuthMethodType)iterator1.next();
                    stringbuilder2 = stringbuilder.append(kind.name());
                    stringbuilder2.append(" (");
                    stringbuilder2.append(EntryKinds.describe(kind));
                    stringbuilder2.append(')');
                }

            } else
            {
                stringbuilder.append(emptyValue);
                stringbuilder.append(c);
            }
            // A trailing blank line closes each account block.
            stringbuilder.append(c);
            i = j;
        } while(true);
        String s1 = stringbuilder.toString();
        // Uses label as the clip description and replaces whatever primary clip was there.
        clipboardmanager.setPrimaryClip(ClipData.newPlainText(((CharSequence) (label)), ((CharSequence) (s1))));
        return kotlin.Unit.INSTANCE;
    }

    public final String breadcrumbsLabel;
    public final Context context;
    public final String deviceLabel;
    public final String dateLabel;
    public final String emptyValue;
    public final String eventsLabel;
    public final String failureText;
    public final String indexPlaceholderText;
    public final String label;
    public final String networkLabel;
    public final String osLabel;
    public final String stackLabel;
    public final String statusLabel;
    public final String successText;
    public final String tagsLabel;
    public final String title;
    public final String versionLabel;
    /**
     * Current StatusInfo, or null when no status block should be printed.
     */
    public final androidx.compose.runtime.State userState;
    public final SettingsViewModel viewModel;
}
