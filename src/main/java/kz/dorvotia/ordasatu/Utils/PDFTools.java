package kz.dorvotia.ordasatu.Utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens PDF documents in whatever viewer the device offers.
 */
public class PDFTools {

    /**
     * Hands the document to a viewer through an ACTION_VIEW intent typed application/pdf.
     */
    public static void openPDF(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/pdf");
        context.startActivity(intent);
    }
}
