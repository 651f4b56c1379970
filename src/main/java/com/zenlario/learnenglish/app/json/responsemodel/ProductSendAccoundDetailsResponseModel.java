package com.zenlario.learnenglish.app.json.responsemodel;

/**
 * Reply to the account details mail. Callers only need the type; they read nothing from it.
 */
public class ProductSendAccoundDetailsResponseModel {
}
