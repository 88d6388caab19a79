package model;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Utilisateur {

	private String nom;
	private String prenom;
	/**
	 * Protected: the subclasses' equals compare logins.
	 */
	protected String login;
	/**
	 * Kept as the MD5 digest, in lower-case hex, as stored in Utilisateur.xml.
	 */
	private String motDePasse;
	
	public Utilisateur(String nom, String prenom) {
		this.nom = nom;
		this.prenom = prenom;
		// The login is the first letter of the prénom followed by the nom; an empty field gives
		// a shorter login rather than an error.
		this.login = (prenom.substring(0, Math.min(1, prenom.length())) + nom).toLowerCase();
	}
	
	public Utilisateur(String nom, String prenom, String motDePasse) {
		this(nom, prenom);
		encryptMotDePasse(motDePasse);
	}
	
	/**
	 * Keeps login and password as stored, the password being already a digest.
	 */
	public Utilisateur(String nom, String prenom, String login, String motDePasse) {
		this.nom = nom;
		this.prenom = prenom;
		this.login = login;
		this.motDePasse = motDePasse;
	}
	
	/**
	 * MD5 digest of the UTF-8 bytes of motDePasse, as lower-case hex.
	 */
	public static String md5(String motDePasse) throws NoSuchAlgorithmException {
		byte[] digest = MessageDigest.getInstance("MD5").digest(motDePasse.getBytes(StandardCharsets.UTF_8));
		return String.format("%032x", new BigInteger(1, digest));
	}

	public String getNom() {
		return nom;
	}

	public void setNom(String nom) {
		this.nom = nom;
	}

	public String getPrenom() {
		return prenom;
	}

	public void setPrenom(String prenom) {
		this.prenom = prenom;
	}

	public String getLogin() {
		return login;
	}

	public void setLogin(String login) {
		this.login = login;
	}

	public String getMotDePasse() {
		return motDePasse;
	}
	
	/**
	 * Stores the digest of the plain password given.
	 */
	public void encryptMotDePasse(String motDePasse) {
		try {
			this.motDePasse = md5(motDePasse);
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
	
	public String toString() {
		return nom + " " + prenom + " (" + login + ")";
	}

}
