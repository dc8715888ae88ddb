// Stand-in for RxHttp (not served): the HTTP methods a param can use.
package rxhttp.wrapper.param;

public enum Method {
    GET, POST, PUT, DELETE;

    public boolean isGet() {
        return this == GET;
    }

    public boolean isPost() {
        return this == POST;
    }
}
