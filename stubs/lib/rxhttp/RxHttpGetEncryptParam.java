// Stand-in for RxHttp (not served): the request chain of RxHttp.getEncrypt, over the project's GetEncryptParam.
package rxhttp;

import com.jalvotec.lib_network.param.GetEncryptParam;

public class RxHttpGetEncryptParam extends RxHttp<GetEncryptParam, RxHttpGetEncryptParam> {

    public RxHttpGetEncryptParam(GetEncryptParam param) {
        super(param);
    }
}
