// Stand-in for RxHttp (not served): a form body; a part read from a content Uri makes it multipart.
package rxhttp.wrapper.param;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public class FormParam extends Param<FormParam> {

    private final List<String[]> fields = new ArrayList<>();
    private final List<MultipartBody.Part> parts = new ArrayList<>();

    public FormParam(String url, Method method) {
        super(url, method);
    }

    /** A null value is left out. */
    @Override
    public FormParam add(String key, Object value) {
        if (value != null) fields.add(new String[]{key, String.valueOf(value)});
        return this;
    }

    /** The file is read through the ContentResolver when the request is sent; its name is the uri's last segment. */
    public FormParam addPart(Context context, String key, Uri uri) {
        parts.add(MultipartBody.Part.createFormData(key, uri.getLastPathSegment(),
                new UriRequestBody(context.getContentResolver(), uri)));
        return this;
    }

    @Override
    public RequestBody getRequestBody() {
        if (parts.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (String[] field : fields) form.add(field[0], field[1]);
            return form.build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (String[] field : fields) multipart.addFormDataPart(field[0], field[1]);
        for (MultipartBody.Part part : parts) multipart.addPart(part);
        return multipart.build();
    }

    /**
     * contentLength() is not overridden, so OkHttp's default of -1 (length unknown) applies to
     * this part and to the multipart body around it. RxHttp's own Uri body reports the file's size
     * instead.
     */
    private static final class UriRequestBody extends RequestBody {
        private final ContentResolver resolver;
        private final Uri uri;

        UriRequestBody(ContentResolver resolver, Uri uri) {
            this.resolver = resolver;
            this.uri = uri;
        }

        @Override
        public MediaType contentType() {
            String type = resolver.getType(uri);
            return type == null ? null : MediaType.parse(type);
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            InputStream in = resolver.openInputStream(uri);
            if (in == null) throw new FileNotFoundException("Cannot open " + uri);
            try (Source source = Okio.source(in)) {
                sink.writeAll(source);
            }
        }
    }
}
