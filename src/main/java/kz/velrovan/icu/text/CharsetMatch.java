package kz.velrovan.icu.text;

/**
 * Declaration only: CharsetRecognizer names this type and nothing in the app uses it.
 */
class CharsetMatch {
}
