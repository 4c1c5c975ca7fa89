/*
 * A checked exception for when the portal answers with an empty body or a status other than 200.
 */
package com.pridenix.rushenghuo.exception;

/**
 * 服务器没有返回数据
 */
public class NoDataException extends Exception {

	public NoDataException(String message) {
		super(message);
	}
}
