package com.jalvotec.lib_network.parser;

import com.google.gson.reflect.TypeToken;
import com.jalvotec.lib_network.entity.PageList;
import com.jalvotec.lib_network.entity.Response;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import rxhttp.wrapper.annotation.Parser;
import rxhttp.wrapper.exception.ParseException;
import rxhttp.wrapper.parse.TypeParser;

/**
 * Unwraps the Response envelope; a code other than 200 fails with a ParseException whose text is
 * the code, as ErrorInfo reads it.
 */
@Parser(name = "Response", wrappers = {List.class, PageList.class})
public class ResponseParser<T> extends TypeParser<T> {

    protected ResponseParser() {
        super();
    }

    public ResponseParser(Type type) {
        super(type);
    }

    @Override
    public T onParse(okhttp3.Response response) throws IOException {
        Response<T> data = convert(response, TypeToken.getParameterized(Response.class, types[0]).getType());
        if (data.getCode() != 200) {
            throw new ParseException(String.valueOf(data.getCode()), data.getMsg(), response);
        }
        return data.getData();
    }
}
