/*
 * Turns a scan result into an outcome and acts on it: non-text results are EmptyScan, text that
 * neither link parser accepts is InvalidScan, and anything else is ValidScan. A valid scan starts
 * an operation through client only when nothing is processing and no operation is active, and an
 * invalid one reports a QR error on viewModel.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ConnectRequestHandler
    implements Function1
{

    public ConnectRequestHandler(ScanViewModel scanviewmodel, ek3 ek3, OperationClient operationclient)
    {
        viewModel = scanviewmodel;
        feedback = ek3;
        client = operationclient;
    }

    @Override
    public final Object invoke(Object obj)
    {
        ScanResult result = (ScanResult)obj;
        ScanResult.Text text = (result instanceof ScanResult.Text) ? (ScanResult.Text)result : null;
        String s = text != null ? text.value : null;
        ScanViewModel viewModel = this.viewModel;
        fa8 processing = viewModel.processing;
        Object outcome;
        if(s == null)
        {
            outcome = EmptyScan.INSTANCE;
        } else
        if(PrimaryLinkParser.parse(s) == null && SecondaryLinkParser.Companion.parse(s) == null)
        {
            outcome = InvalidScan.INSTANCE;
        } else
        {
            outcome = new ValidScan(s);
        }
        // A valid scan while busy, and any empty scan, is dropped without feedback.
        if(outcome instanceof ValidScan && !((Boolean)processing.getValue()).booleanValue() && viewModel.activeOperation.getValue() == null)
        {
            ek3 feedback = this.feedback;
            feedback.a(16);
            // processing is set true before the request starts, so scans arriving in the meantime
            // fail the check above.
            processing.h(null, Boolean.TRUE);
            String value = ((ValidScan)outcome).value;
            StartOperationCallback callback = new StartOperationCallback(feedback, viewModel);
            client.startOperationFromUrl2(value, callback, true);
        } else
        if(outcome instanceof InvalidScan)
        {
            viewModel.reportError(new AuthException.QrException.QrInvalidException(null));
        }
        return k59.a;
    }

    public final ScanViewModel viewModel;
    public final ek3 feedback;
    public final OperationClient client;
}
