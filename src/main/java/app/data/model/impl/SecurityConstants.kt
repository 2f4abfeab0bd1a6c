/*
 * An empty class that serves as the receiver of the security page's DNS-check extension.
 */
package app.data.model.impl

class SecurityConstants
