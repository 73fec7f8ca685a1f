/**
 * An empty namespace leaves this package's XML element names unqualified.
 */
@XmlSchema(namespace = "")
package org.torteria.it.annotation.model;

import javax.xml.bind.annotation.XmlSchema;
