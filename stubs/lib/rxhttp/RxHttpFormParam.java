// Stand-in for RxHttp (not served): the request chain of RxHttp.postForm / putForm (form or multipart body).
package rxhttp;

import android.content.Context;
import android.net.Uri;

import rxhttp.wrapper.param.FormParam;

public class RxHttpFormParam extends RxHttp<FormParam, RxHttpFormParam> {

    public RxHttpFormParam(FormParam param) {
        super(param);
    }

    public RxHttpFormParam addPart(Context context, String key, Uri uri) {
        param.addPart(context, key, uri);
        return this;
    }
}
